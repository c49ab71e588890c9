/*
 * Navigation shortcuts that delegate to ProspectRegistrationDirections for the details, password
 * and tariffs steps.
 */
package nl.galsato.login.prospect.registration

import androidx.navigation.NavDirections
import nl.galsato.login.ProspectRegistrationDirections

class ProspectRegistrationDetailsFragmentDirections private constructor() {
    companion object {
        fun actionDetailsToPassword(): NavDirections = ProspectRegistrationDirections.actionDetailsToPassword()

        /**
         * editMode defaults to false when callers omit it.
         */
        fun actionPasswordToTariffs(editMode: Boolean = false): NavDirections =
            ProspectRegistrationDirections.actionPasswordToTariffs(editMode)
    }
}

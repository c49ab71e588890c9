/*
 * Exposes two navigation actions under this class name by forwarding them to
 * ProspectRegistrationDirections, and the private constructor leaves only the companion functions
 * usable.
 */
package nl.galsato.shared.ui

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import nl.galsato.login.ProspectRegistrationDirections

class SimpleAlertDialogDirections private constructor() {
    companion object {
        @CheckResult
        fun actionDetailsToPassword(): NavDirections = ProspectRegistrationDirections.actionDetailsToPassword()

        @CheckResult
        fun actionPasswordToTariffs(editMode:Boolean = false): NavDirections = ProspectRegistrationDirections.actionPasswordToTariffs(editMode)
    }
}

/*
 * Exposes the same two registration actions, which delegate to ProspectRegistrationDirections;
 * editMode again defaults to false.
 */
package nl.galsato.login.prospect.registration

import androidx.navigation.NavDirections
import nl.galsato.login.ProspectRegistrationDirections

class ProspectTariffsFragmentDirections private constructor() {
  companion object {
    fun actionDetailsToPassword(): NavDirections =
        ProspectRegistrationDirections.actionDetailsToPassword()

    fun actionPasswordToTariffs(editMode: Boolean = false): NavDirections =
        ProspectRegistrationDirections.actionPasswordToTariffs(editMode)
  }
}

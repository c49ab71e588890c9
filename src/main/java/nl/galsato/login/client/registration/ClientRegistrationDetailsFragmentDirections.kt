/*
 * Exposes the shared navigation action from the initial login screen to the details step for this
 * fragment.
 */
package nl.galsato.login.client.registration

import androidx.navigation.NavDirections
import nl.galsato.login.ClientRegistrationDirections

class ClientRegistrationDetailsFragmentDirections private constructor() {
  companion object {
    fun actionInitialLoginToDetails(): NavDirections = ClientRegistrationDirections.actionInitialLoginToDetails()
  }
}

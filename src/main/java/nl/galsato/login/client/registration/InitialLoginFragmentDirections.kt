/*
 * Exposes the navigation action to the details step by delegating to ClientRegistrationDirections;
 * the private constructor prevents instances.
 */
package nl.galsato.login.client.registration

import androidx.navigation.NavDirections
import nl.galsato.login.ClientRegistrationDirections

class InitialLoginFragmentDirections private constructor() {
    companion object {
        fun actionInitialLoginToDetails(): NavDirections = ClientRegistrationDirections.actionInitialLoginToDetails()
    }
}

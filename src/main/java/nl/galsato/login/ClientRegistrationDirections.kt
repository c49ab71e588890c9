/*
 * Supplies the navigation action from the initial login screen to the details screen, with no
 * arguments.
 */
package nl.galsato.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ClientRegistrationDirections private constructor() {

    companion object {
        fun actionInitialLoginToDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_initialLogin_to_details)
    }
}

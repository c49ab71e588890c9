/*
 * Holds the route names under which the registration destinations are registered.
 */
package nl.galsato.login_presentation.client.registration

object Screens {

    object InitialLogin {
        const val name = "initial_login"
    }

    object CreateOnlineAccount {
        const val name = "create_online_account"
    }
}

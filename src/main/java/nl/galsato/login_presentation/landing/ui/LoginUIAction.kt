/*
 * Closed set of login screen intents; every one except Login carries the UserType it targets.
 */
package nl.galsato.login_presentation.landing.ui

import nl.galsato.shared.UserType

sealed class LoginUIAction {

    data object Login : LoginUIAction()

    class CreateAccount(val mode: UserType) : LoginUIAction()

    class PasswordForgotten(val mode: UserType) : LoginUIAction()

    class UsernameForgotten(val mode: UserType) : LoginUIAction()
}

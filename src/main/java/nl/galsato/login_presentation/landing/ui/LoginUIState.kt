/*
 * Immutable login screen state whose defaults describe an idle client on normal login with empty
 * credentials and no dialog.
 */
package nl.galsato.login_presentation.landing.ui

import nl.galsato.shared.UserType

data class LoginUIState(
    val userType: UserType = UserType.CLIENT,
    val username: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val mode: LoginUIMode = LoginUIMode.NormalLogin,
    val showDialog: Boolean = false
)

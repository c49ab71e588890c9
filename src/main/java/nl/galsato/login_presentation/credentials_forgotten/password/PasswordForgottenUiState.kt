/*
 * Immutable form state for a password reset request, with a per-user-type check of its required
 * fields.
 */
package nl.galsato.login_presentation.credentials_forgotten.password

import nl.galsato.shared.UserType

data class PasswordForgottenUiState(
    val username: String = "",
    val emailAddress: String = "",
    val valid: Boolean = false,
    val busy: Boolean = false,
    val userType: UserType = UserType.CLIENT
) {
    /**
     * CLIENT needs both username and email non-empty; any other user type needs only the email.
     */
    fun validate(): Boolean =
        if (userType == UserType.CLIENT) {
            username.isNotEmpty() && emailAddress.isNotEmpty()
        } else {
            emailAddress.isNotEmpty()
        }
}

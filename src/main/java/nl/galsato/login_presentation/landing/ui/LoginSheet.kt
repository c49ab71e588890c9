/*
 * Lists the login landing sheets: initial, forgotten credentials and account creation.
 */
package nl.galsato.login_presentation.landing.ui

enum class LoginSheet {
    INIT,
    CredentialsForgotten,
    CreateAccount,
}

/*
 * Defines the closed set of events the credentials-forgotten UI can emit: a submit carrying a
 * credentials type, confirmation of a forgotten username, confirmation of a forgotten password
 * with a user type, back, a network error, and a confirm failure.
 */
package nl.galsato.login_presentation.credentials_forgotten

import nl.galsato.shared.UserType

sealed interface CredentialsForgottenUiEvent {
    data class OnSubmitClicked(val type: CredentialsForgottenActivity.CredentialsType) :
        CredentialsForgottenUiEvent
    object OnConfirmUsernameForgotten : CredentialsForgottenUiEvent
    data class OnConfirmPasswordForgotten(val userType: UserType) : CredentialsForgottenUiEvent
    object OnBackClicked : CredentialsForgottenUiEvent
    object NetworkError : CredentialsForgottenUiEvent
    object OnConfirmFailure : CredentialsForgottenUiEvent
}

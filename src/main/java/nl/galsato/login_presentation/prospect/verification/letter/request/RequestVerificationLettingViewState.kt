/*
 * Screen state for the letter request; isLoading is true while a request runs.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request

data class RequestVerificationLettingViewState(
    val isLoading: Boolean = false
)

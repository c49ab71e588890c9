/*
 * Names the three outcomes of requesting a verification letter.
 */
package nl.galsato.login_presentation.prospect.verification.letter.request

enum class RequestVerificationLetterEvent {
    LetterRequested,
    RequestFailed,
    RequestForbidden,
}

/*
 * User actions on the code-entry screen: submitting a code, choosing StartIDIN, or going back.
 * Only SubmitCode carries data.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify

sealed interface EnterVerificationCodeAction {
    data class SubmitCode(val code: String) : EnterVerificationCodeAction
    data object StartIDIN : EnterVerificationCodeAction
    data object GoBack : EnterVerificationCodeAction
}

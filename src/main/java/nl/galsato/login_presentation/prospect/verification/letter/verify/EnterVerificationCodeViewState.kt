/*
 * Immutable screen state holding a busy flag and a display address, which start idle and empty.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify

data class EnterVerificationCodeViewState(
    val isBusy: Boolean = false,
    val address: String = ""
)

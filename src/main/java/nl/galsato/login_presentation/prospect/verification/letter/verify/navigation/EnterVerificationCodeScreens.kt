/*
 * Names the three screens of the verification code flow, each paired with its navigation route
 * string.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify.navigation

internal enum class EnterVerificationCodeScreens(val route: String) {
    EnterVerificationCode("enterVerificationCode"),
    VerificationCodeSuccess("verificationCodeSuccess"),
    VerificationCodeFailed("verificationCodeFailed"),
}

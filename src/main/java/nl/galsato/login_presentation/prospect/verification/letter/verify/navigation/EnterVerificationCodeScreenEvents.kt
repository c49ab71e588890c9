package nl.galsato.login_presentation.prospect.verification.letter.verify.navigation

import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeAction
import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeViewModel

/**
 * The entry screen's actions: a submitted code goes to the view model, back and iDIN to the host.
 */
internal fun EnterVerificationCodeViewModel.enterVerificationCodeScreenEvents(
    onBack: () -> Unit,
    onStartIDIN: () -> Unit
): (EnterVerificationCodeAction) -> Unit = { action ->
    when (action) {
        is EnterVerificationCodeAction.SubmitCode -> sendCode(action.code)
        EnterVerificationCodeAction.StartIDIN -> onStartIDIN()
        EnterVerificationCodeAction.GoBack -> onBack()
    }
}

package nl.galsato.login_presentation.landing.ui

import nl.galsato.shared.UserType

/**
 * Calls [uiAction] to create a new account, with the mode [UserType.PROSPECT] and calls
 * [dismiss].
 */
internal class SmartMeterRequiredDialogAction(
    private val uiAction: (LoginUIAction) -> Unit,
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Runs before dismiss, so dismiss is skipped if uiAction throws.
        uiAction(LoginUIAction.CreateAccount(UserType.PROSPECT))
        dismiss()
    }
}

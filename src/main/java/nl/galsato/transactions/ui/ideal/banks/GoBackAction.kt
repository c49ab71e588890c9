/*
 * Sends GoBack to the action handler each time it is called.
 */
package nl.galsato.transactions.ui.ideal.banks

internal class GoBackAction(
    private val onAction: (BankListUIAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onAction(BankListUIAction.GoBack)
}

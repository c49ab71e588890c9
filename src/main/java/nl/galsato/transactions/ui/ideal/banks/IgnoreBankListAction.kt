/*
 * Action handler that accepts every bank list action and does nothing with it.
 */
package nl.galsato.transactions.ui.ideal.banks

internal object IgnoreBankListAction : (BankListUIAction) -> Unit {
    override fun invoke(action: BankListUIAction) {
        // no-op
    }
}

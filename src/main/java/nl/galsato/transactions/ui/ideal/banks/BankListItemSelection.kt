/*
 * Wraps a bank click in a SelectIDealBank action and forwards it to the shared action handler.
 */
package nl.galsato.transactions.ui.ideal.banks

import nl.galsato.transactions.domain.model.IDealBank

internal class BankListItemSelection(
    private val onAction: (BankListUIAction) -> Unit,
) : (IDealBank) -> Unit {
    override fun invoke(bank: IDealBank) =
        onAction(BankListUIAction.SelectIDealBank(bank))
}

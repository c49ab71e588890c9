/*
 * Keys each row by its bank's id; the index is ignored.
 */
package nl.galsato.transactions.ui.ideal.banks

import nl.galsato.transactions.domain.model.IDealBank

internal object BankListItemKey : (Int, IDealBank) -> Any? {
    override fun invoke(index: Int, itemValue: IDealBank): Any = itemValue.id
}

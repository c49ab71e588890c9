/*
 * One adapter row: a non-null transaction makes it a transaction row, otherwise it is a header
 * row.
 */
package nl.galsato.transactions.ui.adapters

import nl.galsato.R
import nl.galsato.shared.persistance.entities.Transaction

class TransactionDataItem(
    val transaction: Transaction? = null,
    val header: TransactionHeader? = null
) {
    fun getViewType(): Int = when (this.transaction) {
        null -> R.id.type_header
        else -> R.id.type_transaction
    }
}

/*
 * Wraps either a transaction or a header; a non-null transaction makes the item a transaction row,
 * otherwise it is a header.
 */
package nl.galsato.transactions.ui.invoice.adapters

import nl.galsato.R
import nl.galsato.shared.persistance.entities.Transaction

/**
 * Kan een header of een transactie zijn
 */
class TransactionDataItem(val transaction: Transaction? = null,  val header: TransactionHeader? = null) {
    val viewType: Int get() = when(transaction!=null) {
        true -> R.id.type_transaction
        false -> R.id.type_header
    }
}

/*
 * Callbacks from a transaction row: a pay press with its invoice, and a row press with its
 * optional info text and attachment.
 */
package nl.galsato.transactions.ui.adapters

import nl.galsato.shared.persistance.models.BaseDocument

interface TransactionClickListener {
    fun onPayClicked(invoice: String)

    fun onTransactionClicked(info: String? = null, attachment: BaseDocument? = null)
}

package nl.galsato.transactions.ui.invoice.adapters

import nl.galsato.shared.persistance.models.BaseDocument

interface TransactionClickListener {
    /**
     * Geklikt op een transactie. De info kan op sommige rows ontbreken.
     * Ook het attachment is optioneel. Als beide ontbreken is de transactie-row
     * niet clickable.
     */
    fun onTransactionClicked(info: String? = null, attachment: BaseDocument? = null)
    /**
     * Only called with a non-null invoice; rows without one ignore the pay button.
     */
    fun onPayClicked(invoice: String)
}

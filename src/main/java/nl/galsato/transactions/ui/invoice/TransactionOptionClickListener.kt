/*
 * A callback that the sheet uses to pass a chosen option's string back.
 */
package nl.galsato.transactions.ui.invoice

interface TransactionOptionClickListener {

    fun onInfoClicked(info: String)

    fun onTransactionClicked(reference: String)
}

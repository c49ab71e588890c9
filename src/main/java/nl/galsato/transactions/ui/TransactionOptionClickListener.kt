/*
 * Callbacks an options sheet uses to report which transaction option was picked.
 */
package nl.galsato.transactions.ui

interface TransactionOptionClickListener {
    fun onTransactionClicked(reference: String)
    fun onInfoClicked(info: String)
}

/*
 * Immutable screen state with one flag, which stays false until it is marked paid.
 */
package nl.galsato.transactions.ui.ideal.check

data class CheckIDealTransactionUIState(val isPaid: Boolean = false)

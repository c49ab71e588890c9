/*
 * A closed set of actions a screen can raise: go on, retry, or dial a given phone number.
 */
package nl.galsato.transactions.ui.ideal.check

sealed interface CheckIDealTransactionUIAction {
    object Next : CheckIDealTransactionUIAction
    object Retry : CheckIDealTransactionUIAction
    class StartDialer(val phoneNr: String) : CheckIDealTransactionUIAction
}

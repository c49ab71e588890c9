/*
 * Exception whose message names the transaction id that could not be found.
 */
package nl.galsato.transactions.data.exception

class LocalTransactionNotFound(transactionId: String) : Exception("The transaction with id $transactionId could not be found.")

/*
 * Holds what starting a payment returns: an id, a URL and the transaction id.
 */
package nl.galsato.transactions.domain.model

data class IDealPaymentDetails(
	val id: String,
	val url: String,
	val transactionId: String
)

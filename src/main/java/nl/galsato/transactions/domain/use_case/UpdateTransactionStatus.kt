/*
 * Refreshes the status of one transaction and returns a Boolean result or a failure.
 */
package nl.galsato.transactions.domain.use_case

fun interface UpdateTransactionStatus {
	suspend operator fun invoke(transactionId: String): Result<Boolean>
}

/*
 * Checks an invoice's iDeal payment state by asking the payment API for the transactions recorded
 * under the given id, which is passed as an invoice id. Any exception other than cancellation
 * becomes a failed Result.
 */
package nl.galsato.transactions.data.use_case.impl

import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.transactions.data.network.use_case.GetPaymentAPI
import nl.galsato.transactions.domain.use_case.UpdateTransactionStatus

class UpdateTransactionStatusImpl @Inject constructor(
    private val getPaymentAPI: GetPaymentAPI,
): UpdateTransactionStatus {
    override suspend operator fun invoke(
        transactionId: String
    ): Result<Boolean> =
        try {
            // Try fetching the status of the transaction.
            val iDealTransactionStatus =
                getPaymentAPI().getIDealTransactionStatusByInvoiceId(transactionId)
            // The result is true when at least one returned transaction has status 1, and an empty
            // list gives false.
            Result.success(iDealTransactionStatus.any { ( it.status == 1 ) })
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}

/*
 * Starts an iDeal payment for a locally stored invoice. It takes the first value from the
 * transaction and current-user flows, builds a create-transaction request from the invoice balance
 * and customer id, sends it through the payment API and maps the response to payment details.
 * Missing data and thrown exceptions come back as failed Results; coroutine cancellation is
 * rethrown.
 */
package nl.galsato.transactions.data.use_case.impl

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.transactions.data.exception.LocalTransactionNotFound
import nl.galsato.transactions.data.mapper.toIDealPaymentDetails
import nl.galsato.transactions.data.network.model.MGWCreateIDealTransactionRequest
import nl.galsato.transactions.data.network.use_case.GetPaymentAPI
import nl.galsato.transactions.data.use_case.GetTransactionDetails
import nl.galsato.transactions.domain.model.IDealPaymentDetails
import nl.galsato.transactions.domain.use_case.StartIDealPayment

class StartIDealPaymentUsingMGW @Inject constructor(
    private val getAPI: GetPaymentAPI,
    private val getTransactionDetails: GetTransactionDetails,
    private val getCurrentUser: GetCurrentUser,
): StartIDealPayment {
    /**
     * The bankId is passed through unchanged as the issuer, while the invoiceId is used as the
     * lookup key, the purchase id, part of the description and the path of the return URL.
     */
    override suspend operator fun invoke(
        bankId: String,
        invoiceId: String,
    ): Result<IDealPaymentDetails> =
        try {
            // Fetch the transaction from the local database in order to get the amount
            // to pay
            val transaction = getTransactionDetails(invoiceId).firstOrNull()
                ?: return Result.failure(LocalTransactionNotFound(invoiceId))
            // The customer id is needed in order to create the payment
            val user = getCurrentUser().firstOrNull()
                ?: return Result.failure(
                    IllegalStateException("No current user available to start a payment for.")
                )

            // The amount is rebuilt from the balance's string form and then scaled to two decimals
            // with half-up rounding, so a balance printed as 12.345 becomes 12.35 and 7.5 becomes
            // 7.50. The customer id appears both in the description and as the entrance code.
            Result.success(
                getAPI()
                    .createIDealTransaction(
                        MGWCreateIDealTransactionRequest(
                            // The id of the bank the user pays with
                            IssuerId = bankId,
                            Description = "${user.customerId}, Factuur $invoiceId",
                            Amount =
                            // Round the amount to two decimals
                                BigDecimal(transaction.balance.toString()).setScale(2, RoundingMode.HALF_UP),
                            PurchaseId = invoiceId,
                            EntranceCode = user.customerId,
                            ReturnUrl = "galsato://ideal/transaction/$invoiceId"
                        )
                    )
                    .toIDealPaymentDetails()
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops, instead of the cancellation
            // arriving as an ordinary failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}

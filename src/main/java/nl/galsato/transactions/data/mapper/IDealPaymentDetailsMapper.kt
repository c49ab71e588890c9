package nl.galsato.transactions.data.mapper

import nl.galsato.transactions.data.network.model.MGWCreateIDealTransactionResponse
import nl.galsato.transactions.domain.model.IDealPaymentDetails

/**
 * The response's purchaseId is passed on as the entrance code, not as a purchase id.
 */
fun MGWCreateIDealTransactionResponse.toIDealPaymentDetails(): IDealPaymentDetails {
    return IDealPaymentDetails(
        assignedTransactionId = this.transactionId,
        issuerAuthenticationURL = this.issuerAuthenticationUrl,
        assignedEntranceCode = this.purchaseId
    )
}

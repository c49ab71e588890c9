package nl.galsato.transactions.data.mapper

import nl.galsato.transactions.data.network.model.MGWCreateIDealTransactionResponse
import nl.galsato.transactions.domain.model.IDealPaymentDetails

/**
 * The response's purchaseId is passed on as the payment's id.
 */
fun MGWCreateIDealTransactionResponse.toIDealPaymentDetails(): IDealPaymentDetails {
    return IDealPaymentDetails(
        transactionId = this.transactionId,
        url = this.issuerAuthenticationUrl,
        id = this.purchaseId
    )
}

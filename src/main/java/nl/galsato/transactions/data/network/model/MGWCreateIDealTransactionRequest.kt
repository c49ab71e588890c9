/*
 * Request body for creating a transaction: Currency is "EUR" unless given, and Amount is a
 * BigDecimal so decimal values stay exact.
 */
package nl.galsato.transactions.data.network.model

import java.math.BigDecimal

data class MGWCreateIDealTransactionRequest(
    val IssuerId: String,
    val Description: String,
    val Amount: BigDecimal,
    val PurchaseId: String,
    val Currency: String = "EUR",
    val EntranceCode: String,
    val ReturnUrl: String
)

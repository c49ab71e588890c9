/*
 * Payload for requestChargeCard: the two counts may be null, but every nested part is required.
 */
package nl.galsato.ev.network.model

data class ChargeCardRequestBody(
    val amountOfCards: Int?,
    val amountOfDroplets: Int?,
    val customer: Customer,
    val address: Address,
    val billingAddress: Address,
    val bankAccount: BankAccount
)

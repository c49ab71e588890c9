/*
 * Groups optional extra prices: a total amount and cheque-payment prices, both nullable.
 */
package nl.galsato.contract_extension.network.model

data class OtherPrices(
    val total: Amount?,

    val paymentWithCheque: BasicPrices?
)

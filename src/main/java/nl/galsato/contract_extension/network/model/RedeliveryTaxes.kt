/*
 * Redelivery tax prices, each optionally given including and excluding VAT.
 */
package nl.galsato.contract_extension.network.model

data class RedeliveryTaxes(
    val withVat: BasicPrices?,
    val withoutVat: BasicPrices?
)

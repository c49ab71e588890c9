/*
 * Gas price breakdown with the same fields as the electricity one, except that per-unit is a plain
 * Amount and variable delivery uses BasicPrices.
 */
package nl.galsato.contract_extension.network.model

data class GasPrices(
    val total: Amount?,
    val monthly: Amount?,
    val perUnit: Amount?,
    val variableDelivery: BasicPrices?,
    val fixedDelivery: BasicPrices?,
    val governmentTaxes: GovernmentTaxes?,
    val gridManagement: BasicPrices?
)

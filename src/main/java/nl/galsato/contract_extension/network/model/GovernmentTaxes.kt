/*
 * Government taxes with a total, energy and storage scales, and a reduction that defaults to null.
 */
package nl.galsato.contract_extension.network.model

data class GovernmentTaxes(
    val total: Amount?,
    val energy: ScalePrices?,
    val storage: ScalePrices?,
    val reduction: BasicPrices? = null
)

/*
 * Groups electricity prices into totals, per-unit, delivery, tax and grid parts, any of which may
 * be null.
 */
package nl.galsato.contract_extension.network.model

data class ElectricityPrices(
    val total: Amount?,
    val monthly: Amount?,
    val perUnit: ElectricityAllInPrices?,
    val variableDelivery: VariableElectricityDeliveryPrices?,
    val fixedDelivery: BasicPrices?,
    val governmentTaxes: GovernmentTaxes?,
    val gridManagement: BasicPrices?
)

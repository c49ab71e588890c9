/*
 * Bundles variable electricity prices; every part is nullable, so any of them may be missing.
 */
package nl.galsato.contract_extension.network.model

data class VariableElectricityDeliveryPrices(
    val total: Amount?,
    val delivery: ElectricityDeliveryTariffs?,
    val redelivery: ElectricityRedeliveryTariffs?,
    val nettedRedelivery: BasicPrices?
)

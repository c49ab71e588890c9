/*
 * Groups all-in electricity tariffs for delivery, redelivery and netted redelivery; any group may
 * be null.
 */
package nl.galsato.contract_extension.network.model

data class ElectricityAllInPrices(
    val delivery: ElectricityAllInTariffs?,
    val redelivery: ElectricityAllInTariffs?,
    val nettedRedelivery: ElectricityAllInTariffs?
)

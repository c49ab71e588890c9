/*
 * Holds six link strings of the remote calculator configuration, one for each topic.
 */
package nl.galsato.ev.calculator.remoteconfig

data class RemoteCalculationLinks(
    val pumpPrices: String,
    val publicCharging: String,
    val co2Emission: String,
    val usagemonitorCars: String,
    val usageElectricCars: String,
    val extraTipLink: String
)

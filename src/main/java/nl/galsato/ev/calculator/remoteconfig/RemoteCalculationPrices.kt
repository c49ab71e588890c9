/*
 * Price, distance and CO2 figures for a single fuel type.
 */
package nl.galsato.ev.calculator.remoteconfig

data class RemoteCalculationPrices(
    val price: Double,
    val distance: Double,
    val co2: Int
)

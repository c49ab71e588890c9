/*
 * Carries the chosen fuel's price inputs together with the yearly totals derived from them, with
 * costs and CO2 given as whole numbers.
 */
package nl.galsato.ev.calculator.services.models

data class CalculateSavingsResult(
    val fuelPricePerLiter: Double,
    val fuelPricePerKm: Double,
    val distancePerLiter: Double,
    val co2PerKm: Int,

    val kilometersPerYear: Int,
    val savingsPerYear: Int,
    val co2Reduction: Int,
    val fuelCostsPerYear: Int,
    val chargeCostsPerYear: Int,
)

/*
 * Compares the cost and CO2 of driving on a given fuel type with driving electric over a distance.
 * The prices, distances and CO2 figures come from remote config, which is read once when this
 * object is first used and then reused by every call.
 */
package nl.galsato.ev.calculator.services

import kotlin.math.roundToInt

import nl.galsato.ev.calculator.remoteconfig.RemoteCalculationPrices
import nl.galsato.ev.calculator.remoteconfig.RemoteEvCalculator
import nl.galsato.ev.calculator.services.models.CalculateSavingsResult
import nl.galsato.ev.calculator.services.models.FuelType
import nl.galsato.shared.extensions.round
import nl.galsato.shared.tools.RConfigHelper

object SavingsCalculatorImpl : SavingsCalculator {
    private val config = RConfigHelper.getRemoteConfig("ev_calculator", RemoteEvCalculator::class.java)

    override fun calculateSavings(kilometers: Int, fuelType: FuelType): CalculateSavingsResult {
        val fuelPrices: RemoteCalculationPrices = when (fuelType) {
            FuelType.Benzine -> config.benzine
            FuelType.Diesel -> config.diesel
            FuelType.Electric -> config.electric
        }
        // Both per-km prices pass through round(2) before being multiplied, so any rounding in
        // them is scaled up by the kilometers in the yearly costs.
        val fuelPricePerKm = (fuelPrices.price / fuelPrices.distance).round(2)
        val electricPricePerKm = (config.electric.price / config.electric.distance).round(2)
        val fuelCosts = kilometers * fuelPricePerKm
        val chargeCosts = kilometers * electricPricePerKm
        // Integer arithmetic, so the division truncates: 120 and 0 per km over 10000 km give
        // 1200000 / 1000 = 1200. Passing Electric always gives 0.
        val co2Reduction = ((fuelPrices.co2 * kilometers) - (config.electric.co2 * kilometers)) / 1000

        // Savings round the unrounded difference, so fuel 100.6 and charge 50.4 give 50, while the
        // separately rounded costs 101 and 50 differ by 51.
        return CalculateSavingsResult(
            fuelPrices.price,
            fuelPricePerKm,
            fuelPrices.distance,
            fuelPrices.co2,
            kilometers,
            (fuelCosts - chargeCosts).roundToInt(),
            co2Reduction,
            fuelCosts.roundToInt(),
            chargeCosts.roundToInt()
        )
    }


}

/*
 * Implements the calculator with one fixed result that ignores both arguments, so callers get
 * predictable values without reading remote config.
 */
package nl.galsato.ev.calculator.services

import nl.galsato.ev.calculator.services.models.CalculateSavingsResult
import nl.galsato.ev.calculator.services.models.FuelType

object SavingsCalculatorMock : SavingsCalculator {
    override fun calculateSavings(kilometers: Int, fuelType: FuelType): CalculateSavingsResult {

        return CalculateSavingsResult(
            2.12,
            0.12,
            18.0,
            200,
            12000,
            500,
            1500,
            1000,
            500

        )
    }
}

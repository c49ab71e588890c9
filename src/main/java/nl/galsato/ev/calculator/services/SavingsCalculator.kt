/*
 * Declares the contract that turns a yearly distance and fuel type into a savings result.
 */
package nl.galsato.ev.calculator.services

import nl.galsato.ev.calculator.services.models.CalculateSavingsResult
import nl.galsato.ev.calculator.services.models.FuelType

interface SavingsCalculator {
    fun calculateSavings(kilometers: Int, fuelType: FuelType): CalculateSavingsResult
}

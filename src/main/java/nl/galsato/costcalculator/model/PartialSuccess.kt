/*
 * CalculationResult that pairs a list of PriceCalculation values with an error message.
 */
package nl.galsato.costcalculator.model

data class PartialSuccess(val calculations: List<PriceCalculation>, val error: String) : CalculationResult

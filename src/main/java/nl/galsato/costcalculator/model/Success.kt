/*
 * Wraps PriceCalculations, and total adds up each one's tax-inclusive total, giving 0 when the
 * list is empty.
 */
package nl.galsato.costcalculator.model

data class Success(val result: List<PriceCalculation>) : CalculationResult {
    val total: Float get() = result.fold(0f) { acc, priceCalculation ->
        acc + priceCalculation.total
    }

}

/*
 * Holds an ex-tax price and its tax as two separate Float amounts.
 */
package nl.galsato.costcalculator.model

data class CostPart(
    val priceExInEuros: Float,
    val taxInEuros: Float
)

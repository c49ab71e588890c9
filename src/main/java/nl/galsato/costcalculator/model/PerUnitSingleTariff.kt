/*
 * Per-unit tariff that adds a tax amount to the inherited tag and ex-tax price.
 */
package nl.galsato.costcalculator.model

data class PerUnitSingleTariff(
    override val tag: String,
    override val priceExInEuros: Float,
    val taxInEuros: Float) : PerUnitTariff(tag, priceExInEuros)

/*
 * Same fields as PerUnitOffPeakTariff but a distinct data class, so the two never compare equal.
 */
package nl.galsato.costcalculator.model

data class PerUnitPeakTariff(
    override val tag: String,
    override val priceExInEuros: Float,
    val taxInEuros: Float
) : PerUnitTariff(tag, priceExInEuros)

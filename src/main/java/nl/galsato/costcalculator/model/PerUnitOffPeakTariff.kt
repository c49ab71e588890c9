/*
 * PerUnitTariff that passes tag and priceExInEuros to its parent and adds a separate taxInEuros.
 */
package nl.galsato.costcalculator.model

data class PerUnitOffPeakTariff(
    override val tag: String,
    override val priceExInEuros: Float,
    val taxInEuros: Float
) : PerUnitTariff(tag, priceExInEuros)

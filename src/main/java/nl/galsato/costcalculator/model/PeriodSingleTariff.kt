/*
 * Tagged fixed charge that pairs an ex-tax price and a tax amount with a Duration.
 */
package nl.galsato.costcalculator.model

import kotlin.time.Duration

data class PeriodSingleTariff(
    val tag: String,
    val priceExInEuros: Float,
    val taxInEuros: Float,
    val duration: Duration)

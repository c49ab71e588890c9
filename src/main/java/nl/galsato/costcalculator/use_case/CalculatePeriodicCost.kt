/*
 * Prorates a fixed periodic price over a time span. The span's share of one duration scales both
 * the ex-tax price and the tax, and each result is narrowed to Float and rounded.
 */
package nl.galsato.costcalculator.use_case

import kotlin.time.Duration

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.model.CostResult
import nl.galsato.costcalculator.util.roundToDecimals

class CalculatePeriodicCost {
    operator fun invoke(
        fromDate: Instant,
        toDate: Instant,
        duration: Duration,
        priceExInEuros: Float,
        taxInEuros: Float,
        tag: String,
        isDelivery: Boolean,
        maxDecimals: Int = 5,
    ): CostResult {
        // Duration divided by Duration yields a Double ratio. For example, a 12-hour span over a
        // 1-day duration gives 0.5, so half of each price is charged.
        val part = (toDate - fromDate) / duration
        return CostResult(
            tag = tag,
            dateTimeFrom = fromDate,
            dateTimeTo = toDate,
            costExTax = (priceExInEuros * part).toFloat().roundToDecimals(maxDecimals),
            tax = (taxInEuros * part).toFloat().roundToDecimals(maxDecimals),
            isDelivery = isDelivery,
        )
    }
}

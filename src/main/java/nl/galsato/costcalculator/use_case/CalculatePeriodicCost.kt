package nl.galsato.costcalculator.use_case

import kotlin.time.Duration

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.model.CostResult
import nl.galsato.costcalculator.util.roundToDecimals

class CalculatePeriodicCost {
    operator fun invoke(
        dateTimeFrom: Instant,
        dateTimeTo: Instant,
        duration: Duration,
        priceExInEuros: Float,
        taxInEuros: Float,
        tag: String,
        isDeliveredToNetwork: Boolean,
        maxDecimals: Int = 5,
    ): CostResult {
        // Fraction of one duration the span covers. For example, 12 hours against a one-day
        // duration gives 0.5, so a price of 10 becomes 5.
        val part = (dateTimeTo - dateTimeFrom) / duration
        return CostResult(
            tag = tag,
            dateTimeFrom = dateTimeFrom,
            dateTimeTo = dateTimeTo,
            priceExInEuros = (priceExInEuros * part).toFloat().roundToDecimals(maxDecimals),
            taxInEuros = (taxInEuros * part).toFloat().roundToDecimals(maxDecimals),
            isDeliveredToNetwork = isDeliveredToNetwork,
        )
    }
}

package nl.galsato.costcalculator.use_case

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.model.CostResult
import nl.galsato.costcalculator.util.roundToDecimals

class CalculatePerUnitCostNonNetting {

    /**
     * Both totals are amount times unit price, rounded to maxDecimals. A zero amount yields
     * exactly 0, even with a NaN price or a negative one that would give -0.
     */
    operator fun invoke(
        priceExInEuros: Float,
        taxInEuros: Float,
        dateTimeFrom: Instant,
        dateTimeTo: Instant,
        amount: Float,
        tag: String,
        isDeliveredToNetwork: Boolean,
        maxDecimals: Int = 5,
    ): CostResult = CostResult(
        tag = tag,
        dateTimeFrom = dateTimeFrom,
        dateTimeTo = dateTimeTo,
        priceExInEuros = (if (amount == 0f) 0f else amount * priceExInEuros).roundToDecimals(
            maxDecimals
        ),
        taxInEuros = (if (amount == 0f) 0f else amount * taxInEuros).roundToDecimals(
            maxDecimals
        ),
        isDeliveredToNetwork = isDeliveredToNetwork,
    )
}

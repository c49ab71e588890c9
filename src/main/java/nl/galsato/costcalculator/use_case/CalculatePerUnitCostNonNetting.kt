/*
 * Builds a CostResult from a usage quantity and per-unit prices: the ex-tax cost and the tax are
 * each usage times their price, passed through roundToDecimals(maxDecimals).
 */
package nl.galsato.costcalculator.use_case

import kotlinx.datetime.Instant

import nl.galsato.costcalculator.model.CostResult
import nl.galsato.costcalculator.util.roundToDecimals

class CalculatePerUnitCostNonNetting {

    /**
     * Zero usage short-circuits to 0f. For example, usage 2.5 at price 0.2 gives a costExTax of
     * 0.5 before rounding.
     */
    operator fun invoke(
        priceExInEuros: Float,
        taxInEuros: Float,
        fromDate: Instant,
        toDate: Instant,
        usageInEnergyQuantity: Float,
        tag: String,
        isDelivery: Boolean,
        maxDecimals: Int = 5,
    ): CostResult = CostResult(
        tag = tag,
        dateTimeFrom = fromDate,
        dateTimeTo = toDate,
        costExTax = (if (usageInEnergyQuantity == 0f) 0f else usageInEnergyQuantity * priceExInEuros).roundToDecimals(
            maxDecimals
        ),
        tax = (if (usageInEnergyQuantity == 0f) 0f else usageInEnergyQuantity * taxInEuros).roundToDecimals(
            maxDecimals
        ),
        isDelivery = isDelivery,
    )
}

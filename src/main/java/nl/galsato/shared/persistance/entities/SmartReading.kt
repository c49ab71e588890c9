/*
 * Holds one metered reading and prices it in place. calculateCost picks a per-unit rate from a
 * Tariffs set by tax mode and by single or peak/low pricing, then multiplies it by value. For
 * consumption readings it also adds hourly shares of fixed fees and subtracts hourly shares of
 * discount and tax credit, then overwrites cost.
 */
package nl.galsato.shared.persistance.entities

import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime
import kotlin.math.abs

data class SmartReading(
    var ean: String,
    var startDate: DateTime,
    var epoch: Long,
    var peak: Boolean,
    var value: Float,
    var cost: Float,
    var source: ReadingSource,
    var date: String,
    var unit: String,
    var valueType: ValueType,
    var lastCostCalculationDate: DateTime? = null
) {
    fun calculateCost(
        tariffs: Tariffs,
        incTax: Boolean,
        singleTariff: Boolean,
        hoursInYear: Float,
        hoursInDay: Float
    ) {
        // Yearly amounts are spread per hour by dividing by hoursInYear, while operatorFee is
        // divided by hoursInDay. For example, a taxCredit of 8760 with hoursInYear 8760 gives 1
        // per reading hour.
        val taxCredit = (if (incTax) tariffs.taxCredit else tariffs.taxCreditEx) / hoursInYear
        val operatorFee = (if (incTax) tariffs.operatorFee else tariffs.operatorFeeEx) / hoursInDay
        val fixedCharge = (if (incTax) tariffs.fixedCharge else tariffs.fixedChargeEx) / hoursInYear
        val promotionDiscount = (if (incTax) tariffs.promotionDiscount else tariffs.promotionDiscountEx) / hoursInYear

        val tariff = if (incTax) {
            // singleTariff takes precedence, so peak only matters when singleTariff is false.
            if (singleTariff) {
                tariffs.tariffSingle
            } else {
                if (peak) tariffs.tariffNormal else tariffs.tariffLow
            }
        } else {
            if (singleTariff) {
                tariffs.tariffSingleEx
            } else {
                if (peak) tariffs.tariffNormalEx else tariffs.tariffLowEx
            }
        }
        cost = value * tariff
        // Only consumption readings carry the fees, discount and credit; any other valueType keeps
        // cost equal to value times tariff.
        if (valueType == ValueType.CONSUMPTION) {
            cost += operatorFee + fixedCharge
            // abs makes the discount and the credit always lower cost, whatever sign they are
            // stored with.
            cost -= abs(promotionDiscount)
            cost -= abs(taxCredit)
        }
    }
}

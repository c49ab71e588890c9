/*
 * Holds one energy reading, and calculateCost overwrites its cost from a Tariffs set. The tariff
 * is chosen by the tax, single-tariff and peak flags, and for consumption readings the fees are
 * spread over the hours of the reading's month, with promotion and tax credit taken off.
 */
package nl.galsato.shared.persistance.entities

import nl.galsato.shared.persistance.ConsumptionType
import nl.galsato.shared.persistance.ValueType

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Hours

class Consumption(
        var ean: String,
        var date: DateTime,
        var value: Float,
        var cost: Float,
        var peak: Boolean,
        var type: ConsumptionType,
        var valueType: ValueType
) {
    fun calculateCost(tariffs: Tariffs, incTax: Boolean, singleTariff: Boolean) {
        // Both values are hours: those of the reading's year, 8760 in a non-leap year, and those
        // of its day, usually 24.
        val daysInYear = Hours.hoursBetween(date.withDayOfYear(1).withTimeAtStartOfDay(), date.plusYears(1).withDayOfYear(1).withTimeAtStartOfDay()).hours
        val daysInDay = Hours.hoursBetween(date.withTimeAtStartOfDay(), date.plusDays(1).withTimeAtStartOfDay()).hours
        // Hours from the first of the month to the first of the next month, e.g. 744 for a 31-day
        // month.
        var daysInMonth = Hours.hoursBetween(date.withDayOfMonth(1).withTimeAtStartOfDay(), date.withDayOfMonth(1).plusMonths(1).withTimeAtStartOfDay()).hours.toFloat()

        if (!singleTariff) {
            // Walks each day of the month from its first day. Every weekday adds 16 hours and
            // weekend days add nothing, so a month with 22 weekdays gives 352.
            var itDay = date.withDayOfMonth(1).withTimeAtStartOfDay()

            var daysOutsidePeak = 0
            while (true) {
                if (itDay.dayOfWeek == DateTimeConstants.SATURDAY || itDay.dayOfWeek == DateTimeConstants.SUNDAY) {

                } else {
                    daysOutsidePeak += 16
                }
                itDay = itDay.plusDays(1)

                if (itDay.monthOfYear() != date.monthOfYear())
                    break
            }


            // Off-peak readings keep the rest of the month's hours, 744 - 352 = 392; peak readings
            // take the 352 weekday hours instead.
            daysInMonth -= daysOutsidePeak.toFloat()
            if (peak) {
                daysInMonth = daysOutsidePeak.toFloat()
            }
        }

        // Fees are spread by hours: operatorFee is divided by the hours in a day, 0.5 / 24 * 744 =
        // 15.5, and the others by the hours in the year.
        val taxCredit = ((if (incTax) tariffs.taxCredit else tariffs.taxCreditEx) / daysInYear) * daysInMonth
        val operatorFee = ((if (incTax) tariffs.operatorFee else tariffs.operatorFeeEx) / daysInDay) * daysInMonth
        val fixedCharge = ((if (incTax) tariffs.fixedCharge else tariffs.fixedChargeEx) / daysInYear) * daysInMonth
        val promotion = ((if (incTax) tariffs.promotionDiscount else tariffs.promotionDiscountEx) / daysInYear) * daysInMonth
        val currentTariff: Float = if (incTax) {
            if (singleTariff) tariffs.tariffSingle else if (peak) tariffs.tariffNormal else tariffs.tariffLow
        } else {
            if (singleTariff) tariffs.tariffSingleEx else if (peak) tariffs.tariffNormalEx else tariffs.tariffLowEx
        }
        cost = currentTariff * value
        if (valueType == ValueType.CONSUMPTION) {
            cost += operatorFee + fixedCharge
            // Promotion and tax credit are taken off as absolute values, whatever their sign in
            // Tariffs.
            cost -= Math.abs(promotion)
            cost -= Math.abs(taxCredit)
        }
    }
}

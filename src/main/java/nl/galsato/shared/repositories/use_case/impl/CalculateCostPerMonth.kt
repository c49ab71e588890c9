/*
 * Prices one month of energy. The cost is the chosen variable tariff times the amount, and for
 * consumption it also adds the month's share of the fixed costs. The tariff is single, or normal
 * or low depending on the peak flag, each with or without tax. Tax credit, fixed charge and
 * discount are divided by the hours in the year and multiplied by the relevant hours in the month.
 * The operator fee is instead divided by the hours in the reading's day. For a dual tariff, the
 * relevant hours are only the month's peak hours or only its off-peak hours, as counted by
 * getRelevantHoursInMonth.
 */
package nl.galsato.shared.repositories.use_case.impl

import javax.inject.Inject
import kotlin.math.abs

import nl.galsato.shared.persistance.entities.Tariffs
import nl.galsato.shared.repositories.use_case.CalculateCost

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.Hours

class CalculateCostPerMonth @Inject constructor() : CalculateCost {
    override fun invoke(
        tariffs: Tariffs,
        incTax: Boolean,
        singleTariff: Boolean,
        date: DateTime,
        isPeak: Boolean,
        isConsumption: Boolean,
        unitValue: Float
    ): Float {
        val currentYear = date.withDayOfYear(1).withTimeAtStartOfDay()
        val nextYear = date.plusYears(1).withDayOfYear(1).withTimeAtStartOfDay()
        val numHoursInYear = Hours.hoursBetween(currentYear, nextYear).hours.toFloat()

        val currentDay = date.withTimeAtStartOfDay()
        val nextDay = date.plusDays(1).withTimeAtStartOfDay()
        val hoursInDay = Hours.hoursBetween(currentDay, nextDay).hours.toFloat()
        val numHoursInMonth = getRelevantHoursInMonth(date, singleTariff, isPeak)

        val calcWithTaxIfTrue: (Float, Float) -> Float = { withTax, withoutTax ->
            if (incTax) withTax else withoutTax
        }
        // The lazy variant runs only the lambda that matches incTax, so only one branch of the
        // tariff selection is evaluated.
        val calcWithTaxIfTrueLazy: (() -> Float, () -> Float) -> Float = { withTax, withoutTax ->
            if (incTax) withTax() else withoutTax()
        }

        val taxCredit = calcWithTaxIfTrue(tariffs.taxCredit, tariffs.taxCreditEx) / numHoursInYear * numHoursInMonth
        val operatorFee = calcWithTaxIfTrue(tariffs.operatorFee, tariffs.operatorFeeEx) / hoursInDay * numHoursInMonth
        val fixedCharge = calcWithTaxIfTrue(tariffs.fixedCharge, tariffs.fixedChargeEx) / numHoursInYear * numHoursInMonth
        val discountAmount = calcWithTaxIfTrue(tariffs.promotionDiscount, tariffs.promotionDiscountEx) / numHoursInYear * numHoursInMonth
        val tariffUnit = calcWithTaxIfTrueLazy({
            if (singleTariff) {
                tariffs.tariffSingle
            } else {
                if (isPeak) tariffs.tariffNormal else tariffs.tariffLow
            }
        }, {
            if (singleTariff) {
                tariffs.tariffSingleEx
            } else {
                if (isPeak) tariffs.tariffNormalEx else tariffs.tariffLowEx
            }
        })

        val totalIncludingTax = tariffUnit * unitValue

        // Feed-in gets no fixed costs. For consumption, abs() makes the discount and tax credit
        // always subtract, whatever their stored sign.
        return if (isConsumption) {
            val discount = abs(discountAmount)
            val tax = abs(taxCredit)
            val charges = operatorFee + fixedCharge

            totalIncludingTax + charges - discount - tax
        } else {
            totalIncludingTax
        }
    }

    /**
     * Peak hours are 16 for each Monday-to-Friday day, and off-peak hours are the rest of the
     * month. For example, a 30-day month starting on a Monday has 22 weekdays, giving 352 peak
     * hours and 720 − 352 = 368 off-peak hours.
     */
    private fun getRelevantHoursInMonth(date: DateTime, isSingle: Boolean, isPeak: Boolean): Int {
        val currentMonth = date.withDayOfMonth(1).withTimeAtStartOfDay()
        val nextMonth = date.plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay()
        // hoursBetween follows the zone, so a month containing a daylight-saving change totals one
        // hour more or less.
        val totalHoursInMonth = Hours.hoursBetween(currentMonth, nextMonth).hours

        if (isSingle) {
            return totalHoursInMonth
        } else {
            // Each weekday counts 16 peak hours; weekend days count none
            val peakHoursPerWeekday = 16

            var day: DateTime = date.withDayOfMonth(1).withTimeAtStartOfDay()
            var peakHours = 0

            // A do-while is sufficient here because every month has at least its 1st day to count.
            do {
                peakHours += when (day.dayOfWeek) {
                    DateTimeConstants.SATURDAY, DateTimeConstants.SUNDAY -> 0
                    else -> peakHoursPerWeekday
                }

                // Joda property equality compares the month value and chronology, so the loop ends
                // on the first day of the next month.
                day = day.plusDays(1)
            } while (day.monthOfYear() == date.monthOfYear())

            return if (isPeak) peakHours else totalHoursInMonth - peakHours
        }
    }
}

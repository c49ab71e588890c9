/*
 * Prices one hour of energy. The cost is the variable tariff times the amount, and for consumption
 * it also adds the hourly share of the operator fee and fixed charge, then subtracts the hourly
 * discount and tax credit. Tariffs.getReducedTariffs produces those hourly shares from the number
 * of hours in the reading's day and year. Because those counts come from Joda hoursBetween, leap
 * years give 8784 hours, and days that cross a daylight-saving change give 23 or 25 hours. The
 * counts are cached in two companion-object maps that all instances share.
 */
package nl.galsato.shared.repositories.use_case.impl

import javax.inject.Inject
import kotlin.math.abs

import nl.galsato.shared.C
import nl.galsato.shared.persistance.entities.Tariffs
import nl.galsato.shared.persistance.entities.getReducedTariffs
import nl.galsato.shared.repositories.use_case.CalculateCost

import org.joda.time.DateTime
import org.joda.time.Hours

class CalculateCostPerHour @Inject constructor() : CalculateCost {

    override fun invoke(
        tariffs: Tariffs,
        incTax: Boolean,
        singleTariff: Boolean,
        date: DateTime,
        isPeak: Boolean,
        isConsumption: Boolean,
        unitValue: Float,
    ): Float {
        val numHoursInYear = getHoursInYear(date)
        val numHoursInDay = getHoursInDay(date)
        val reducedTariffs = tariffs.getReducedTariffs(numHoursInDay, numHoursInYear, incTax, singleTariff, isPeak)
        val totalIncludingTax = reducedTariffs.tariffPerUnit * unitValue

        // Only consumption carries the fixed costs. For feed-in, the result is just the tariff
        // times the amount.
        return if (isConsumption) {
            val operatorFee = reducedTariffs.operatorFeePerHour
            val fixedCharge = reducedTariffs.fixedChargePerHour
            val discount = reducedTariffs.discountPerHour
            val taxCredit = reducedTariffs.taxCreditPerHour

            // abs() ensures the discount and tax credit always lower the cost, whichever sign they
            // are stored with.
            totalIncludingTax + (operatorFee + fixedCharge) - abs(discount) - abs(taxCredit)
        } else {
            totalIncludingTax
        }
    }

    companion object {
        /**
         * The cache key is the year alone. This works because every date in a given year yields
         * the same count, so the first date seen fills the entry.
         */
        private fun getHoursInYear(date: DateTime): Int = this.yearMap.getOrPut(date.year.toString()) {
            calculateHoursInYear(date)
        }

        private fun calculateHoursInYear(date: DateTime): Int {
            val currentYear = date.withDayOfYear(1).withTimeAtStartOfDay()
            // plusYears(1) runs before withDayOfYear(1), which lands on 1 January of the following
            // year. For example, 2024 spans 366 days, or 8784 hours.
            val nextYear = date.plusYears(1).withDayOfYear(1).withTimeAtStartOfDay()

            return Hours.hoursBetween(currentYear, nextYear).hours
        }

        /**
         * The key is the calendar date formatted with C.dateFormatYearFirst, so all hours of one
         * day share one entry.
         */
        private fun getHoursInDay(date: DateTime): Int = this.dateMap.getOrPut(date.toString(C.dateFormatYearFirst)) {
            calculateHoursInDay(date)
        }

        private fun calculateHoursInDay(date: DateTime): Int {
            val currentDay = date.withTimeAtStartOfDay()
            val nextDay = date.plusDays(1).withTimeAtStartOfDay()

            return Hours.hoursBetween(currentDay, nextDay).hours
        }

        private val dateMap = mutableMapOf<String, Int>()
        private val yearMap = mutableMapOf<String, Int>()
    }
}

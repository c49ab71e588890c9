/*
 * Turns the contract periods of the active address into billable periods, recomputed each time the
 * repository's period flow emits. Periods of different connections whose starts lie within seven
 * days of each other are collected in start order and chained into bundles by groupByStart. Each
 * bundle becomes one billable period with one connection per member, and every other period is
 * billed alone. A period's billable months run from its start to its end, each moved to a whole
 * month by its day of month.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import kotlin.math.abs
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.deposit_data.EstimationSummaryRepository
import nl.galsato.deposit_data.MeteringPointRepository
import nl.galsato.deposit_domain.insight.model.BillableContractPeriod
import nl.galsato.deposit_domain.insight.model.Connection
import nl.galsato.deposit_domain.insight.use_case.GetContractPeriod
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity

import org.joda.time.DateTime
import org.joda.time.Days

class GetContractPeriodImpl @Inject constructor(
    private val estimationSummaryRepository: EstimationSummaryRepository,
    private val meteringPointRepository: MeteringPointRepository,
) : GetContractPeriod {

    override fun invoke(): Flow<List<BillableContractPeriod>> =
        estimationSummaryRepository.getPeriodsForActiveAddress().map {
            // Seven days is the window for both matching partner periods and chaining them into
            // groups.
            bundleLessOrEqualThen(it, 7)
        }

    // Periods of different connections that start within the given number of days are billed as one period.
    private suspend fun bundleLessOrEqualThen(periods: List<PeriodDetailsEntity>, maxAmountOfDays: Int): List<BillableContractPeriod> {
        val billablePeriods = mutableListOf<BillableContractPeriod>()

        val periodsNeedingTogether = mutableListOf<PeriodDetailsEntity>()

        // Walking the sorted list keeps periodsNeedingTogether in start order, which groupByStart
        // needs; abs makes the day check work in both directions, and the contains check stops a
        // period with several partners from being added twice.
        periods.sortedBy { it.startDate }.forEach { period1 ->
            periods.forEach { period2 ->
                if (abs(Days.daysBetween(period1.startDate, period2.startDate).days) <= maxAmountOfDays &&
                    period2.eanCode != period1.eanCode
                ) {
                    if (!periodsNeedingTogether.contains(period1))
                        periodsNeedingTogether.add(period1)
                    return@forEach
                }
            }
        }

        // Matching periods whose start dates follow each other within the given days form one
        // bundle, and its billable months come only from its earliest period.
        groupByStart(periodsNeedingTogether, maxAmountOfDays).forEach { group ->
            billablePeriods.add(
                BillableContractPeriod(
                    connections = group.map {
                        // A connection whose metering point is not found gets an empty type.
                        Connection(meteringPointRepository.getMeteringPoint(it.eanCode)?.type ?: "", it.eanCode)
                    },
                    billableMonths = determineBillableMonths(group.first())
                )
            )
        }

        // Periods left out of every bundle come after the bundles, each as a billable period with
        // a single connection.
        billablePeriods.addAll((periods - periodsNeedingTogether.toSet()).map {
            BillableContractPeriod(
                connections = listOf(Connection(meteringPointRepository.getMeteringPoint(it.eanCode)?.type ?: "", it.eanCode)),
                billableMonths = determineBillableMonths(it)
            )
        })

        return billablePeriods
    }

    private fun groupByStart(periods: List<PeriodDetailsEntity>, maxAmountOfDays: Int): List<List<PeriodDetailsEntity>> {
        val groups = mutableListOf<MutableList<PeriodDetailsEntity>>()
        periods.forEach { period ->
            val group = groups.lastOrNull()
            // Only the latest start of the last group is compared, so starts 0, 5 and 10 days
            // apart chain into one group even though the first and last are 10 days apart.
            if (group != null && Days.daysBetween(group.last().startDate, period.startDate).days <= maxAmountOfDays) {
                group.add(period)
            } else {
                groups.add(mutableListOf(period))
            }
        }
        return groups
    }

    private fun determineBillableMonths(period: PeriodDetailsEntity): List<DateTime> {
        val result = mutableListOf<DateTime>()

        // Both bounds are cut to midnight so that the time of day cannot change the month
        // comparison.
        var startDateTime = determineBillableStartDate(period).withTimeAtStartOfDay()
        val endDateTime = determineBillableEndDate(period).withTimeAtStartOfDay()

        while (true) {
            // year * 12 + month is a running month count, so one date is added for each calendar
            // month up to and including the end month, and none when the start month is already
            // past it.
            if (startDateTime.year * 12 + startDateTime.monthOfYear > endDateTime.year * 12 + endDateTime.monthOfYear) {
                break
            }

            result.add(startDateTime)

            // Joda clamps the day to the month's length, so a day that does not exist in the next
            // month moves to that month's last day and stays there.
            startDateTime = startDateTime.plusMonths(1)
        }

        return result
    }

    private fun determineBillableStartDate(period: PeriodDetailsEntity): DateTime {
        var firstMonth = period.startDate

        val today = DateTime.now().minusYears(1)
        if (period.startDate.isAfter(today)) {
            // For periods starting within the past year, the start month counts only when at least
            // 23 days remain in it: day 8 of a 31-day month leaves 23 and is kept, while day 9
            // moves billing to the next month.
            if (firstMonth.dayOfMonth().maximumValue - firstMonth.dayOfMonth >= 23) {
                return firstMonth
            }
            return firstMonth.plusMonths(1)
        } else {
            // Older periods count their start month only when they begin before the 15th.
            if (firstMonth.dayOfMonth >= 15) {
                return firstMonth.plusMonths(1)
            }
            return firstMonth
        }
    }

    private fun determineBillableEndDate(period: PeriodDetailsEntity): DateTime {
        val lastMonth = period.endDate
        // An end before the 15th drops the final month.
        if (lastMonth.dayOfMonth < 15) {
            return lastMonth.minusMonths(1)
        }
        return lastMonth
    }
}

/*
 * Cuts each data period into calendar-month windows, walking backwards from the later date to the
 * earlier one. The result maps each ean to its P4Request list. The newest window runs from the 1st
 * of the end date's month to the end date itself, and the oldest window starts at the period's
 * start date. Windows never overlap, because each one ends the day before the next newer one
 * starts.
 */
package nl.galsato.shared.repositories.use_case.impl

import javax.inject.Inject

import nl.galsato.shared.C
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.models.DataPeriod
import nl.galsato.shared.repositories.use_case.GetReadingRanges

import org.joda.time.DateTime

class GetReadingRangesPerMonth @Inject constructor() : GetReadingRanges {

    /**
     * put overwrites, so a repeated ean keeps only its last period's windows.
     */
    override suspend fun invoke(dataPeriods: List<DataPeriod>): Map<String, List<P4Request>> = buildMap {
        dataPeriods.forEach { period ->
            put(period.ean, dataPeriodToRange(period))
        }
    }

    private fun dataPeriodToRange(dataPeriod: DataPeriod): List<P4Request> {
        val startBoundary = minOf(dataPeriod.startDate, dataPeriod.endDate)

        var to = maxOf(dataPeriod.startDate, dataPeriod.endDate)
        var from = getMatchingStartDate(to, startBoundary)

        return buildList {
            do {
                val request = P4Request(
                    ean = dataPeriod.ean,
                    startDate = from.toString(C.dateFormatDayFirst),
                    endDate = to.toString(C.dateFormatDayFirst)
                )

                add(request)

                // Example: with end 15 Mar and start 10 Feb, the windows are 1–15 Mar, then 10–28
                // Feb. Next, to becomes 9 Feb while from stays clamped to 10 Feb, so to is before
                // from and the loop stops.
                to = from.minusDays(1)
                from = getMatchingStartDate(to, startBoundary)
            } while(to.isAfter(from) || to.isEqual(from))
        }
    }

    /**
     * The result is clamped so that no window starts before the period's start boundary.
     */
    private fun getMatchingStartDate(to: DateTime, minStartDate: DateTime): DateTime {
        val newFrom = to.withDayOfMonth(1)
        return maxOf(newFrom, minStartDate)
    }
}

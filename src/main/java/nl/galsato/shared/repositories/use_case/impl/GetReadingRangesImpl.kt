/*
 * Cuts each data period into back-to-back windows of at most 90 days, walking backwards from the
 * later date to the earlier one. The result maps each ean to its P4Request list, with dates
 * formatted day first. Adjacent windows share a boundary date, because each window's end is the
 * previous window's start.
 */
package nl.galsato.shared.repositories.use_case.impl

import javax.inject.Inject

import nl.galsato.shared.C
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.models.DataPeriod
import nl.galsato.shared.repositories.use_case.GetReadingRanges

import org.joda.time.DateTime

class GetReadingRangesImpl @Inject constructor() : GetReadingRanges {
    /**
     * If an ean appears twice, put overwrites it, so only the last period's windows are kept.
     */
    override suspend fun invoke(dataPeriods: List<DataPeriod>): Map<String, List<P4Request>> = buildMap {
        dataPeriods.
        forEach { period ->
            put(period.ean, getP4Requests(period, 90))
        }
    }

    /**
     * Example with a non-leap year, 1 Jan to 30 Jun: the first window is 1 Apr–30 Jun and the
     * second is 1 Jan–1 Apr. Then from equals to, and the loop stops.
     */
    fun getP4Requests(dataPeriod: DataPeriod, daysInRange: Int): List<P4Request> {
        val startBoundary = dataPeriod.ensureStartDateIsEarliest()
        val endBoundary = dataPeriod.ensureEndDateIsLatest()

        return buildList {
            var to = endBoundary
            // The start is clamped to the earlier boundary, so the oldest window may be shorter
            // than daysInRange. If start and end are equal, exactly one single-day request is
            // produced.
            var from = maxOf(to.minusDays(daysInRange), startBoundary)

            do {
                val request = P4Request(
                    ean = dataPeriod.ean,
                    startDate = from.toString(C.dateFormatDayFirst),
                    endDate = to.toString(C.dateFormatDayFirst)
                )

                add(request)

                to = from
                from = maxOf(to.minusDays(daysInRange), startBoundary)
            } while(!from.isEqual(to))
        }
    }

    /**
     * Taking min and max means swapped start and end dates still give a forward range.
     */
    private fun DataPeriod.ensureStartDateIsEarliest(): DateTime = minOf(startDate, endDate)
    private fun DataPeriod.ensureEndDateIsLatest(): DateTime = maxOf(startDate, endDate)
}

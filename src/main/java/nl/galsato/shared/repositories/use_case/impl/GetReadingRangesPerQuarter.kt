/*
 * Cuts each data period into calendar-quarter windows (Jan–Mar, Apr–Jun, Jul–Sep, Oct–Dec),
 * walking backwards from the later date to the earlier one. The result maps each ean to its
 * P4Request list. The newest window ends at the end date, and the oldest window starts at the
 * period's start date. Each window ends the day before the next newer one starts.
 */
package nl.galsato.shared.repositories.use_case.impl

import javax.inject.Inject

import nl.galsato.shared.C
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.models.DataPeriod
import nl.galsato.shared.repositories.use_case.GetReadingRanges

import org.joda.time.DateTime

class GetReadingRangesPerQuarter @Inject constructor() : GetReadingRanges {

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

                // Example: with end 10 Aug and start 15 Feb, the windows are 1 Jul–10 Aug, 1
                // Apr–30 Jun, and 15 Feb–31 Mar. Next, to becomes 14 Feb, which is before the
                // clamped from, so the loop ends.
                to = from.minusDays(1)
                from = getMatchingStartDate(to, startBoundary)
            } while(to.isAfter(from) || to.isEqual(from))
        }
    }

    private fun getMatchingStartDate(to: DateTime, minStartDate: DateTime): DateTime {
        // Go back to the first day of the quarter that contains the month of "to"
        val newFrom = when (to.monthOfYear % 3) {
            // month % 3 is 0 in the quarter's last month and 2 in its middle month. For example,
            // 20 May (5 % 3 = 2) goes back one month to 1 Apr, while a first month (remainder 1)
            // stays on its own 1st.
            0 -> to.withDayOfMonth(1).minusMonths(2)
            2 -> to.withDayOfMonth(1).minusMonths(1)
            else -> to.withDayOfMonth(1)
        }

        return maxOf(newFrom, minStartDate)
    }
}

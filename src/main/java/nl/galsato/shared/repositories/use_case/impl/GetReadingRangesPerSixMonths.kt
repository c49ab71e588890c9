/*
 * Splits each data period into half-year chunks (January to June, July to December) and builds one
 * P4Request per chunk, keyed by the period's ean. Chunks are produced newest first, walking back
 * from the later date. Each chunk start is clamped so it never falls before the period's earliest
 * date. If two periods share an ean, the later one in the list replaces the earlier one's ranges.
 */
package nl.galsato.shared.repositories.use_case.impl

import javax.inject.Inject
import nl.galsato.shared.C
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.models.DataPeriod
import nl.galsato.shared.repositories.use_case.GetReadingRanges
import org.joda.time.DateTime

class GetReadingRangesPerSixMonths @Inject constructor() : GetReadingRanges {

    override suspend fun invoke(dataPeriods: List<DataPeriod>): Map<String, List<P4Request>> {
        return buildMap {
            dataPeriods.forEach { dataPeriod ->
                val dates = dataPeriodToRange(dataPeriod)
                this[dataPeriod.ean] = dates
            }
        }
    }

    private fun dataPeriodToRange(dataPeriod: DataPeriod): List<P4Request> {
        // Ordering the two dates with minOf and maxOf means a period whose start and end are
        // swapped still yields the same chunks.
        val minStartDate = minOf(dataPeriod.startDate, dataPeriod.endDate)
        val maxEndDate = maxOf(dataPeriod.startDate, dataPeriod.endDate)

        var nextEndDate = maxEndDate
        var nextStartDate = getMatchingStartDate(
            maxEndDate,
            minStartDate,
        )

        val resultList = buildList {
            // The do-while always emits at least one request, even when the start and end dates
            // are equal. Example: for 2020-03-15 to 2021-02-10 the chunks are
            // 2021-01-01..2021-02-10, 2020-07-01..2020-12-31 and 2020-03-15..2020-06-30. The next
            // end would then be 2020-03-14, which is before the clamped start, so the loop ends.
            do {
                add(
                    P4Request(
                        ean = dataPeriod.ean,
                        startDate = nextStartDate.toString(C.dateFormatDayFirst),
                        endDate = nextEndDate.toString(C.dateFormatDayFirst)
                    )
                )
                nextEndDate = nextStartDate.minusDays(1)
                nextStartDate = getMatchingStartDate(nextEndDate, minStartDate)
            } while (nextEndDate.isAfter(nextStartDate) || nextEndDate.isEqual(nextStartDate))
        }
        return resultList
    }

    private fun getMatchingStartDate(
        to: DateTime,
        minStartDate: DateTime
    ): DateTime {
        // The day is set to 1 before the month is changed, so moving to January or July never
        // produces an invalid day such as 31 June.
        val startDate = if (to.monthOfYear > 6) {
            // start of the second half of the year
            to.withDayOfMonth(1)
                .withMonthOfYear(7)
        } else {
            // start of the first half of the year
            to.withDayOfMonth(1)
                .withMonthOfYear(1)
        }
        // keep the startDate within the period of the data period.
        return maxOf(startDate, minStartDate)
    }
}

/*
 * Returns the length of the local calendar year that contains an instant in the configured time
 * zone. It measures from the start of January 1 of that year to the start of January 1 of the next
 * year, both resolved in timeZone.
 */
package nl.galsato.costcalculator.use_case.impl

import java.time.Month
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import nl.galsato.costcalculator.CostCalculator
import nl.galsato.costcalculator.use_case.GetDuration
import kotlin.time.Duration

internal class GetYearDurationImpl(
    private val timeZone: TimeZone = CostCalculator.timeZone,
) : GetDuration {
    override fun invoke(instant: Instant): Duration {
        val localDateTime = instant.toLocalDateTime(timeZone)
        // Start of the local year, January 1 at start of day in timeZone.
        val startOfYear = LocalDateTime(
            year = localDateTime.year,
            month = Month.JANUARY,
            dayOfMonth = 1,
            hour = 0,
            minute = 0,
            second = 0,
        ).date.atStartOfDayIn(timeZone)
        // Leap years are counted. For example, 2024 gives 366 days when the zone's offset is the
        // same on both January firsts, since daylight-saving shifts within the year then cancel
        // out.
        return startOfYear
            .plus(DateTimeUnit.YEAR, timeZone)
            .toLocalDateTime(timeZone)
            .date
            .atStartOfDayIn(timeZone) - startOfYear
    }
}

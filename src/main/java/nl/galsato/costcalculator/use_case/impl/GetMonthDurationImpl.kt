/*
 * Returns the length of the local calendar month that contains an instant in the configured time
 * zone. It measures from the first instant of the month to the first instant of the following
 * month, so both the month's length and any daylight-saving shift inside it are counted.
 */
package nl.galsato.costcalculator.use_case.impl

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

internal class GetMonthDurationImpl(
    private val timeZone: TimeZone = CostCalculator.timeZone,
) : GetDuration {
    override fun invoke(instant: Instant): Duration {
        val localDateTime = instant.toLocalDateTime(timeZone)
        // Only year and month matter here, because `.date` drops the zeroed time fields and the
        // start of day is resolved in timeZone.
        val startOfMonth = LocalDateTime(
            year = localDateTime.year,
            month = localDateTime.month,
            dayOfMonth = 1,
            hour = 0,
            minute = 0,
            second = 0,
        ).date.atStartOfDayIn(timeZone)
        // For example, a 31-day month with a one-hour spring-forward shift gives 31 days minus one
        // hour.
        return startOfMonth.plus(DateTimeUnit.MONTH, timeZone)
            .toLocalDateTime(timeZone)
            .date
            .atStartOfDayIn(timeZone) - startOfMonth
    }
}

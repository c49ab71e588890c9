/*
 * Returns the length of the local calendar day that contains an instant in the configured time
 * zone. It measures from that day's start to the next day's start, so days with a daylight-saving
 * shift can come out shorter or longer than 24 hours.
 */
package nl.galsato.costcalculator.use_case.impl

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import nl.galsato.costcalculator.CostCalculator
import nl.galsato.costcalculator.use_case.GetDuration
import kotlin.time.Duration

internal class GetDayDurationImpl(
    private val timeZone: TimeZone = CostCalculator.timeZone,
) : GetDuration {
    override fun invoke(instant: Instant): Duration {
        val localDateTime = instant.toLocalDateTime(timeZone)
        val startOfDay = localDateTime.date
            .atStartOfDayIn(timeZone)
        // The date one day later is taken again at its own start of day, so the end bound is the
        // next date's real first instant even where midnight does not exist.
        return startOfDay.plus(DateTimeUnit.DAY, timeZone)
            .toLocalDateTime(timeZone)
            .date
            .atStartOfDayIn(timeZone) - startOfDay
    }
}

/*
 * Computes a year's length from two ISO timestamps that both carry a fixed +01:00 offset. The
 * result is always whole days: 365 or 366.
 */
package nl.galsato.costcalculator.util

import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import nl.galsato.costcalculator.CostCalculator
import kotlin.time.Duration

internal fun getYearDuration(year: Int): Duration {
    // With the same fixed offset at both ends, 2024 gives exactly 366 days.
    val start = "$year-01-01T00:00:00+01:00"
    val end = "${year + 1}-01-01T00:00:00+01:00"
    return Instant.parse(end) - Instant.parse(start)
}

internal fun getYearDuration(instant: Instant): Duration {
    // Only the year is read in CostCalculator.timeZone; both bounds still use the fixed +01:00
    // offset.
    val localDateTime = instant.toLocalDateTime(CostCalculator.timeZone)
    val start = "${localDateTime.year}-01-01T00:00:00+01:00"
    val end = "${localDateTime.year + 1}-01-01T00:00:00+01:00"
    return Instant.parse(end) - Instant.parse(start)
}

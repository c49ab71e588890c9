/*
 * Walks hour by hour between two instants and counts how many hours are peak and how many are
 * off-peak, using local time in the calculator's time zone. Weekend days and days that
 * IsDutchHoliday flags always count as off-peak. Any other hour is peak when its local hour lies
 * in peakRange.
 */
package nl.galsato.costcalculator.use_case

import java.time.DayOfWeek

import kotlin.ranges.IntRange
import kotlin.time.Duration.Companion.hours

import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime

import nl.galsato.costcalculator.CostCalculator

class GetPeakOffPeakHours {

    private val timeZone = CostCalculator.timeZone
    private val isDutchHoliday = IsDutchHoliday()

    operator fun invoke(
        fromDateTime: Instant,
        toDateTime: Instant,
        peakRange: IntRange,
    ): Result {
        // Swaps the bounds if they arrive in reverse order, so the argument order does not change
        // the counts.
        val from = if (fromDateTime < toDateTime) fromDateTime else toDateTime
        val to = if (toDateTime > fromDateTime) toDateTime else fromDateTime
        var amountOfPeakHours = 0
        var amountOfOffPeakHours = 0
        var now = from

        // The do-while samples at least one hour, so equal instants count as one hour. On a
        // weekday, 07:00 to 09:00 with peakRange 7..20 samples 07:00 and 08:00, giving 2 peak
        // hours.
        do {
            val localDateTime = now.toLocalDateTime(timeZone)
            if (
                isDutchHoliday(now) ||
                (localDateTime.dayOfWeek in setOf(
                    DayOfWeek.SATURDAY,
                    DayOfWeek.SUNDAY
                ))
            ) {
                amountOfOffPeakHours += 1
            } else if (localDateTime.hour in peakRange) {
                amountOfPeakHours += 1
            } else if (localDateTime.hour !in peakRange) {
                amountOfOffPeakHours += 1
            }
            now = now.plus(1.hours)
        } while (now < to)
        return Result(
            amountOfPeakHours = amountOfPeakHours,
            amountOfOffPeakHours = amountOfOffPeakHours,
        )
    }

    data class Result(
        val amountOfPeakHours: Int = 0,
        val amountOfOffPeakHours: Int = 0,
    )
}

/*
 * Checks two date rules on instants built in Amsterdam time. GetPeakOffPeakHours splits the whole
 * hours between two instants into peak and off-peak counts, and IsDutchHoliday tells whether an
 * instant falls on a Dutch public holiday. The helper at turns an Amsterdam local date and hour
 * into an instant, so every expectation is written in local time. The peak counts also depend on
 * the day rule: weekends and holidays put every hour off-peak, even inside the window.
 */
package nl.galsato.costcalculator

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import nl.galsato.costcalculator.use_case.GetPeakOffPeakHours
import nl.galsato.costcalculator.use_case.IsDutchHoliday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PeakOffPeakAndHolidayTest {

    /**
     * Every instant is built in this zone, so the hours and dates in the expectations are
     * Amsterdam local ones.
     */
    private val tz = TimeZone.of("Europe/Amsterdam")
    private val getPeakOffPeakHours = GetPeakOffPeakHours()
    private val isDutchHoliday = IsDutchHoliday()

    /**
     * The hour defaults to noon, so a date-only call lands well inside the local day; at(2024, 3,
     * 5, 5) is Tuesday 05:00 in Amsterdam.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int = 12) =
        LocalDateTime(year, month, day, hour, 0).toInstant(tz)

    /**
     * The window 7 until 23 makes hours 7 to 22 peak. The cases below count each started hour from
     * the earlier instant up to, not including, the later one: 05:00 to 09:00 counts hours 5, 6, 7
     * and 8.
     */
    private fun hours(from: Instant, to: Instant) = getPeakOffPeakHours(from, to, 7 until 23)

    @Test
    fun weekdayHoursFrom7To23ArePeak() {
        // Tuesday 05:00-09:00: 5 and 6 off-peak, 7 and 8 peak.
        assertEquals(GetPeakOffPeakHours.Result(2, 2), hours(at(2024, 3, 5, 5), at(2024, 3, 5, 9)))
        // Tuesday 21:00 to Wednesday 01:00: 21 and 22 peak, 23 and 0 off-peak.
        assertEquals(GetPeakOffPeakHours.Result(2, 2), hours(at(2024, 3, 5, 21), at(2024, 3, 6, 1)))
        // The order of the arguments does not matter.
        assertEquals(GetPeakOffPeakHours.Result(2, 2), hours(at(2024, 3, 5, 9), at(2024, 3, 5, 5)))
    }

    @Test
    fun weekendsAndHolidaysAreOffPeakAllDay() {
        // Saturday
        assertEquals(GetPeakOffPeakHours.Result(0, 4), hours(at(2024, 3, 9, 10), at(2024, 3, 9, 14)))
        // Christmas on a Wednesday
        assertEquals(GetPeakOffPeakHours.Result(0, 4), hours(at(2024, 12, 25, 10), at(2024, 12, 25, 14)))
    }

    /**
     * Each year lists Good Friday, Easter Monday, Ascension Day and Whit Monday, so the rule is
     * checked against three different Easter dates.
     */
    @Test
    fun easterBasedHolidaysFollowEasterOfEachYear() {
        // Easter: 2024-03-31, 2025-04-20, 2026-04-05.
        listOf(
            at(2024, 3, 29), at(2024, 4, 1), at(2024, 5, 9), at(2024, 5, 20),
            at(2025, 4, 18), at(2025, 4, 21), at(2025, 5, 29), at(2025, 6, 9),
            at(2026, 4, 3), at(2026, 4, 6), at(2026, 5, 14), at(2026, 5, 25),
        ).forEach { assertTrue("$it", isDutchHoliday(it)) }
        // Each of these is the day after an Easter-based holiday (Easter Monday, Ascension Day or
        // Whit Monday), so the rule must not spill onto the next day.
        listOf(at(2024, 4, 2), at(2024, 5, 10), at(2024, 5, 21), at(2025, 4, 22), at(2026, 5, 26))
            .forEach { assertFalse("$it", isDutchHoliday(it)) }
    }

    @Test
    fun fixedHolidaysAndKingsDayOnSunday() {
        // New Year's Day, King's Day on the 27th in a year when that is not a Sunday, 5 May, and
        // both Christmas days.
        listOf(at(2024, 1, 1), at(2024, 4, 27), at(2024, 5, 5), at(2024, 12, 25), at(2024, 12, 26))
            .forEach { assertTrue("$it", isDutchHoliday(it)) }
        // 27 April 2025 is a Sunday, so King's day is Saturday the 26th.
        assertTrue(isDutchHoliday(at(2025, 4, 26)))
        // When King's Day moves to the 26th, the 27th itself is no longer a holiday.
        assertFalse(isDutchHoliday(at(2025, 4, 27)))
        // The move only happens when the 27th is a Sunday; 26 April 2024 is a Friday and stays an
        // ordinary day.
        assertFalse(isDutchHoliday(at(2024, 4, 26)))
    }

    /**
     * The holiday is decided by the Amsterdam calendar date of the instant, which in winter is one
     * hour ahead of UTC, and not by the UTC date.
     */
    @Test
    fun holidaysFollowTheDutchLocalDate() {
        // 23:30 UTC on 31 December is New Year's day in Amsterdam.
        assertTrue(isDutchHoliday(Instant.parse("2024-12-31T23:30:00Z")))
        // 23:30 UTC on 1 January is already 2 January in Amsterdam.
        assertFalse(isDutchHoliday(Instant.parse("2025-01-01T23:30:00Z")))
    }
}

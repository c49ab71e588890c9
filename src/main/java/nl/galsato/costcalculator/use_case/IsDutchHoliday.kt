/*
 * Decides whether an instant falls on one of a fixed set of Dutch public holidays, using its local
 * date in the calculator's time zone. The set covers fixed-date days, King's Day moved off a
 * Sunday, and days offset from Easter Sunday. Easter is computed per year with integer arithmetic,
 * and every candidate date is matched by month and day of month.
 */
package nl.galsato.costcalculator.use_case

import java.time.DayOfWeek
import java.time.Month

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

import nl.galsato.costcalculator.CostCalculator

class IsDutchHoliday {
    private val timeZone = CostCalculator.timeZone
    operator fun invoke(instant: Instant): Boolean {
        val now = instant.toLocalDateTime(timeZone)
        val defaultKingsDay = LocalDate(now.year, Month.APRIL, 27)
        // When 27 April is a Sunday the holiday moves back to Saturday the 26th. Only the day of
        // month is compared later, because the month is April in both cases.
        val kingsDay = if (defaultKingsDay.dayOfWeek == DayOfWeek.SUNDAY) {
            defaultKingsDay.minus(1, DateTimeUnit.DAY)
        } else defaultKingsDay

        val easter = easter(now.year)
        val goodFriday = easter.minus(2, DateTimeUnit.DAY)
        val easterMonday = easter.plus(1, DateTimeUnit.DAY)
        // Offsets from Easter Sunday are Good Friday -2, Easter Monday +1, Ascension +39 and Whit
        // Monday +50.
        val ascensionDay = easter.plus(39, DateTimeUnit.DAY)
        val ascensionTime = ascensionDay.atStartOfDayIn(timeZone).toLocalDateTime(timeZone)
        val whitMonday = easter.plus(50, DateTimeUnit.DAY)
        val whitMondayTime = whitMonday.atStartOfDayIn(timeZone).toLocalDateTime(timeZone)

        return now.month == Month.JANUARY && now.dayOfMonth == 1 || // New Year
            now.month == Month.APRIL && now.dayOfMonth == kingsDay.dayOfMonth || // King's day
            now.month == Month.MAY && now.dayOfMonth == 5 || // Liberation day
            (now.month == goodFriday.month && now.dayOfMonth == goodFriday.dayOfMonth) || // Good friday
            (now.month == easterMonday.month && now.dayOfMonth == easterMonday.dayOfMonth) || // Easter monday
            (now.month == ascensionTime.month && now.dayOfMonth == ascensionTime.dayOfMonth) || // Ascension day
            (now.month == whitMondayTime.month && now.dayOfMonth == whitMondayTime.dayOfMonth) || // Whit monday
            now.month == Month.DECEMBER && now.dayOfMonth == 25 || // First christmas day
            now.month == Month.DECEMBER && now.dayOfMonth == 26 // Second christmas day
    }

    // Easter Sunday, first computed as a day counted from the 1st of March
    private fun easter(year: Int): LocalDate {
        // For 2024 these steps give fullMoon 25, firstSunday 3 and dayFromMarchFirst 31, which is
        // 31 March.
        val century = year / 100
        val solarCorrection = (3 * century + 3) / 4
        val lunarCorrection = solarCorrection + 15 - (8 * century + 13) / 25
        val cyclePosition = year % 19
        val moonSeed = (19 * cyclePosition + lunarCorrection) % 30
        val fullMoon = moonSeed + 21 - (cyclePosition / 11 + moonSeed) / 29
        val firstSunday = 7 - (year / 4 + year + (2 - solarCorrection)) % 7
        val dayFromMarchFirst = fullMoon + (7 - (fullMoon - firstSunday) % 7)

        // Counts up to 31 stay in March (month 3). Larger counts move to April with 31 subtracted,
        // so 31 gives 31 March and 32 gives 1 April.
        val month = (dayFromMarchFirst + 30) / 31 + 2
        val day = dayFromMarchFirst - (month / 4) * 31

        return LocalDate(year = year, monthNumber = month, dayOfMonth = day)
    }
}

/*
 * Converts between Joda DateTime and kotlinx-datetime types, treating local fields as
 * Europe/Amsterdam time.
 */
package nl.galsato.shared.cost_calculation.data.mapper

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.joda.time.DateTime

/**
 * Reads fields in the DateTime's own zone and drops milliseconds, so 14:30:15.250 becomes
 * 14:30:15.
 */
fun DateTime.toKotlinXLocalDateTime(): LocalDateTime{
        return LocalDateTime(
            year = this.year,
            monthNumber = this.monthOfYear,
            dayOfMonth = this.dayOfMonth,
            hour = this.hourOfDay,
            minute = this.minuteOfHour,
            second = this.secondOfMinute,
        )
}

/**
 * Any offset the DateTime carried is discarded; only its wall-clock fields count.
 */
fun DateTime.toKotlinXInstant(): Instant {
    return toKotlinXLocalDateTime().toInstant(TimeZone.of("Europe/Amsterdam"))
}

fun Instant.toDateTime(): DateTime {
    return DateTime(toEpochMilliseconds())
}

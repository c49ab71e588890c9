/*
 * Converts between java.time dates and Joda DateTime, pinning noon in C.zoneAmsterdam one way and
 * keeping only the calendar date the other.
 */
package nl.galsato.contract_extension.mapper

import nl.galsato.shared.C
import org.joda.time.DateTime

internal fun java.time.LocalDate.toDateTime(): DateTime {
    return DateTime(year, monthValue, dayOfMonth, 12, 0, C.zoneAmsterdam)
}

/**
 * Reads year, month and day in the DateTime's own zone, so a value made by toDateTime comes back
 * as the same date.
 */
internal fun DateTime.toJavaLocalDate(): java.time.LocalDate {
    return java.time.LocalDate.of(year, monthOfYear, dayOfMonth)
}

package nl.galsato.shared.extensions

import net.danlew.android.joda.DateUtils
import org.joda.time.DateTime
import org.joda.time.ReadableInstant

/**
 * Determines if the datetime is the same day as today.
 *
 * @return True if the date is today, else false.
 */
fun DateTime.isToday(): Boolean {
    return DateUtils.isToday(this)
}

/**
 * Determines if the datetime is the same day as tomorrow.
 *
 * @return True if the date is tomorrow, else false.
 */
fun DateTime.isTomorrow(): Boolean {
    val tomorrow = DateTime.now().plusDays(1)
    // Both day of year and year must match, so the same date in another year is not tomorrow.
    return tomorrow.dayOfYear() == dayOfYear() && tomorrow.year() == year()
}

/**
 * Determines if the datetime is the same day as yesterday.
 *
 * @return True if the date is yesterday, else false.
 */
fun DateTime.isYesterday(): Boolean {
    val yesterday = DateTime.now().minusDays(1)
    return yesterday.dayOfYear() == dayOfYear() && yesterday.year() == year()
}

/**
 * Both bounds are exclusive: a datetime equal to date1 or date2 gives false.
 */
fun DateTime.isBetween(date1: ReadableInstant, date2: ReadableInstant): Boolean {
    return isAfter(date1) && isBefore(date2)
}

/**
 * Converts a DateTime object to a String with the month and year, e.g. March 2018
 */
fun DateTime.toMonthYear(): String {
    val monthYear = this.toString("MMMM yyyy")
    return if (monthYear.isNotEmpty())
        // Month names can be lowercase in some locales, so only the first character is uppercased.
        monthYear[0].toString().uppercase() + monthYear.substring(1)
    else monthYear
}

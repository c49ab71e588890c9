/*
 * Gives a MER item's full month name, in the default locale, from its startDate text in
 * year-month-day form.
 */
package nl.galsato.mer.presentation

import nl.galsato.shared.persistance.entities.MerItem
import org.joda.time.YearMonth
import org.joda.time.format.DateTimeFormat

val MerItem.monthName: String get() {
    val dateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd")
    val headingYearMonth: YearMonth = YearMonth.parse(startDate, dateTimeFormatter)
    return headingYearMonth.toString("MMMM")
}

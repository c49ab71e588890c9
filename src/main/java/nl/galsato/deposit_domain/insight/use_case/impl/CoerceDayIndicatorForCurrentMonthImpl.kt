/*
 * Clamps a date-time between midnight on the first of this month and the current moment.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import nl.galsato.deposit_domain.insight.use_case.CoerceDayIndicatorForCurrentMonth
import org.joda.time.DateTime

class CoerceDayIndicatorForCurrentMonthImpl : CoerceDayIndicatorForCurrentMonth {

    override operator fun invoke(dateTime: DateTime): DateTime {
        val min = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay()
        val max = DateTime.now()

        // A future time becomes now; a time in an earlier month becomes the first.
        return dateTime.coerceIn(min..max)
    }
}

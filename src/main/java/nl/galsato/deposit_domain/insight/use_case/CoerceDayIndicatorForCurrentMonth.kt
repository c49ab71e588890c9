/*
 * Contract that maps one date-time to another for the current month.
 */
package nl.galsato.deposit_domain.insight.use_case

import org.joda.time.DateTime

interface CoerceDayIndicatorForCurrentMonth {
    operator fun invoke(dateTime: DateTime): DateTime
}

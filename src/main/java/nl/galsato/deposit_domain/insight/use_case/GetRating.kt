/*
 * Contract rating progress from a date, current amount and predicted total.
 */
package nl.galsato.deposit_domain.insight.use_case

import nl.galsato.deposit_domain.insight.model.ProgressRating
import org.joda.time.DateTime

interface GetRating {
    operator fun invoke(date: DateTime, currentAmount: Int, predictedTotal: Int): ProgressRating
}

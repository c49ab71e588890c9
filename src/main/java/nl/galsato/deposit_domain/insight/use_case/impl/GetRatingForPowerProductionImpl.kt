package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import nl.galsato.deposit_domain.insight.model.Bad
import nl.galsato.deposit_domain.insight.model.Good
import nl.galsato.deposit_domain.insight.model.Neutral
import nl.galsato.deposit_domain.insight.model.ProgressRating
import nl.galsato.deposit_domain.insight.use_case.GetRating
import org.joda.time.DateTime

/**
 * Should return red if value below -10%
 * Should return orange if value within -10% and +10%
 * Should return green if value above 10%
 *
 *@param date: the day we are currently at, represents the current month and the day
 *@param currentAmount: the amount the decentralized owner spend right now
 *@param predictedTotal: the prediction how much the decentralized owner will spend this month
 **/
class GetRatingForPowerProductionImpl @Inject constructor(
) : GetRating {

    /**
     * Rates actual production against the share of the predicted total expected by this day of the
     * month.
     */
    override fun invoke(date: DateTime, currentAmount: Int, predictedTotal: Int): ProgressRating {
        // On day one the elapsed share is only 1/28 to 1/31, so no rating is given.
        if(date.dayOfMonth == 1) return Neutral

        // Day 15 of a 30-day month gives 0.5.
        val currentDateDivisor = date.dayOfMonth.toFloat() / date.dayOfMonth().maximumValue

        // With predictedTotal 200 and day 15 of 30, 100 is expected so far.
        val approximateAmount = predictedTotal.coerceAtLeast(0) * currentDateDivisor

        // currentAmount 120 against 100 expected gives 1.2; negative inputs are clamped to 0
        // first.
        val aproximateDivisor = currentAmount.coerceAtLeast(0) / approximateAmount

        return when {
            // A zero prediction with a positive amount gives Infinity; zero over zero gives NaN,
            // which fails both comparisons below and also ends Neutral.
            aproximateDivisor.isInfinite() -> Neutral
            else -> {
                when {
                    aproximateDivisor <= 0.90f -> Bad
                    aproximateDivisor >= 1.10f -> Good
                    else -> Neutral
                }
            }
        }
    }
}

package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import nl.galsato.deposit_domain.insight.model.Bad
import nl.galsato.deposit_domain.insight.model.Good
import nl.galsato.deposit_domain.insight.model.Neutral
import nl.galsato.deposit_domain.insight.model.ProgressRating
import nl.galsato.deposit_domain.insight.use_case.GetRating
import org.joda.time.DateTime

/**
 * Should return green if value is below -10%
 * Should return orange if value is withing -10% and +10%
 * Should return red if value is above 10%
 *
 *@param date: the day we are currently at, represents the current month and the day
 *@param currentAmount: the amount the decentralized owner spend right now
 *@param predictedTotal: the prediction how much the decentralized owner will spend this month
 **/
class GetRatingImpl @Inject constructor(
) : GetRating {

    /**
     * Same ratio as the power-production rating, but with Good and Bad swapped: using less than
     * expected is Good.
     */
    override fun invoke(date: DateTime, currentAmount: Int, predictedTotal: Int): ProgressRating {
        if(date.dayOfMonth == 1) return Neutral

        // Day 15 of a 30-day month gives 0.5.
        val currentDateDivisor = date.dayOfMonth.toFloat() / date.dayOfMonth().maximumValue

        val approximateAmount = predictedTotal.coerceAtLeast(0) * currentDateDivisor

        // Spending 120 against an expected 100 gives 1.2, which rates Bad.
        val aproximateDivisor = currentAmount.coerceAtLeast(0) / approximateAmount
        return when {
            // Infinity when nothing is expected but something was spent; NaN from zero over zero
            // falls through to Neutral.
            aproximateDivisor.isInfinite() -> Neutral
            else -> {
                when {
                    aproximateDivisor <= 0.90f -> Good
                    aproximateDivisor >= 1.10f -> Bad
                    else -> Neutral
                }
            }
        }
    }
}

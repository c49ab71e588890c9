/*
 * Gas prediction product: forwards every value unchanged to PredictionProduct, adds its own
 * GetRatingImpl instance, and overrides only the unit suffix.
 */
package nl.galsato.deposit_domain.insight.model

import android.content.Context
import nl.galsato.deposit_domain.R
import nl.galsato.deposit_domain.insight.use_case.impl.GetRatingImpl
import org.joda.time.DateTime

internal class Gas(
    date: DateTime?,
    currentAmount: Int,
    predictionTotal: Int,
    hasValidCurrentAmount: Boolean,
    hasValidPredictionTotal: Boolean
) : PredictionProduct(
    date = date,
    currentAmount = currentAmount,
    predictionTotal = predictionTotal,
    hasValidCurrentAmount = hasValidCurrentAmount,
    hasValidPredictionTotal = hasValidPredictionTotal,
    getRating = GetRatingImpl()
) {
    /**
     * Read from resources on each call, so the text follows the given Context.
     */
    override fun getValueSuffix(context: Context) = context.getString(R.string.cubic_meter)
}

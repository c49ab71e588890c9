/*
 * Power prediction product: forwards all values to PredictionProduct and differs from Gas only in
 * its kilowatt-hour unit suffix.
 */
package nl.galsato.deposit_domain.insight.model

import android.content.Context
import nl.galsato.deposit_domain.R
import nl.galsato.deposit_domain.insight.use_case.impl.GetRatingImpl
import org.joda.time.DateTime

internal class Power(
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
     * Uses the same kilowatt-hour resource as PowerProduction; changing it here does not affect
     * production.
     */
    override fun getValueSuffix(context: Context) = context.getString(R.string.kilo_watt_hour)
}

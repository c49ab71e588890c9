/*
 * Power production prediction: same inputs and kilowatt-hour suffix as Power, but rated by
 * GetRatingForPowerProductionImpl instead of GetRatingImpl.
 */
package nl.galsato.deposit_domain.insight.model

import android.content.Context
import nl.galsato.deposit_domain.R
import nl.galsato.deposit_domain.insight.use_case.impl.GetRatingForPowerProductionImpl
import org.joda.time.DateTime

/**
 * Production-specific rating logic belongs to the rating class passed below, not to this class.
 */
internal class PowerProduction(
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
    getRating = GetRatingForPowerProductionImpl()
) {
    override fun getValueSuffix(context: Context) = context.getString(R.string.kilo_watt_hour)
}

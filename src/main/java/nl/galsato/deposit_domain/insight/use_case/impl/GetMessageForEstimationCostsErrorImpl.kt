/*
 * Turns an estimation-cost error code into a user-facing message taken from the app's string
 * resources through the injected application context. A null or blank code gives null, so callers
 * can read null as no message to show.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.deposit_domain.R
import nl.galsato.deposit_domain.insight.use_case.GetMessageForEstimationCostsError

class GetMessageForEstimationCostsErrorImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : GetMessageForEstimationCostsError {

    override fun invoke(error: String?): String? {
        // A whitespace-only code is filtered out here, so it gives null rather than the general
        // text.
        return error.takeIf { !it.isNullOrBlank() }?.let {
            // Matching is exact and case-sensitive. Any unlisted code falls back to the general
            // text, which three listed codes also use, so only four codes get their own message.
            when (error) {
                "Inaccurate" -> context.getString(R.string.insight_deposit_text_inaccurate)
                "DifferentStartOrEndDatesForAnualInvoice" -> context.getString(R.string.insight_deposit_text_general)
                "NegativeUsage" -> context.getString(R.string.insight_deposit_text_negative_usage)
                "InvoiceCycle1M" -> context.getString(R.string.insight_deposit_text_general)
                "NoRegisteredManuelMeterPoints" -> context.getString(R.string.insight_deposit_text_missing_meterstands)
                "CalculationNotPossibleWhileInvoiceCreated" -> context.getString(R.string.insight_deposit_text_calc_not_possible)
                "TechnicalError" -> context.getString(R.string.insight_deposit_text_general)
                else -> context.getString(R.string.insight_deposit_text_general)
            }
        }
    }
}

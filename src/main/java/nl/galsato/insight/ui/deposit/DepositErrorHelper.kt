/*
 * Turns a deposit info code from the backend into a localized message that the details screen
 * shows when it has no advice to give.
 */
package nl.galsato.insight.ui.deposit

import android.content.Context
import nl.galsato.R

object DepositErrorHelper {

    /**
     * Codes must match exactly, including case; any other code gets the general text.
     */
    fun getMessage(context: Context, info: String) = when (info) {
        "NegativeUsage" -> context.getString(R.string.insight_deposit_text_negative_usage)
        "NoRegisteredManuelMeterPoints" -> context.getString(R.string.insight_deposit_text_missing_meterstands)
        "CalculationNotPossibleWhileInvoiceCreated" -> context.getString(R.string.insight_deposit_text_calc_not_possible)
        else -> context.getString(R.string.insight_deposit_text_general)
    }
}

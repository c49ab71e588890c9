package nl.galsato.account.ui

import android.content.Context
import android.widget.TextView
import nl.galsato.R
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.EstimationCosts

/**
 * The line under the prepayment amount of the account tab: whether the current amount covers the
 * estimated yearly bill, and if not, how much the user is expected to get back or pay extra.
 */
class HintInfo(val text: CharSequence) {
    fun applyTo(view: TextView) {
        view.text = text
        view.visible()
    }
}

fun EstimationCosts.getHintInfo(context: Context): HintInfo = HintInfo(
    when {
        currentIsGood() -> context.getString(R.string.account_prepayment_hint_good)
        willGetMoneyBack() -> context.getString(R.string.account_prepayment_hint_back, estimatedDifference())
        else -> context.getString(R.string.account_prepayment_hint_extra, estimatedDifference())
    }
)

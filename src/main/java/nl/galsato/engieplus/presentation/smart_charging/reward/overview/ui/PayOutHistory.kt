/*
 * Groups one year's pay-out history items under that year label; the item list starts empty.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui

import java.util.ArrayList

data class PayOutHistory(
    val year: String,
    val items: ArrayList<PayOutHistoryItem> = ArrayList()
)

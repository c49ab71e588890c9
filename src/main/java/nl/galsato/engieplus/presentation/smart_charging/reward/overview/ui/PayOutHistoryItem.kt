/*
 * Holds a single pay-out record: its date, its session count and its amount.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui

import org.joda.time.DateTime

data class PayOutHistoryItem(
    val payOutDate: DateTime,
    val numberSession: Int,
    val amount: Double
)

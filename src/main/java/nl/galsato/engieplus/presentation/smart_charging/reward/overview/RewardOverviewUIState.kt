/*
 * Holds the reward overview screen state. Both amounts stay null and the history stays empty until
 * data arrives, and pay-out is disabled by default.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import java.math.BigDecimal
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui.PayOutHistory

internal data class RewardOverviewUIState(
    val payableAmount: BigDecimal? = null,
    val paidOutAmount: BigDecimal? = null,
    val canPayOut: Boolean = false,
    val payOutHistory: List<PayOutHistory> = emptyList()
)

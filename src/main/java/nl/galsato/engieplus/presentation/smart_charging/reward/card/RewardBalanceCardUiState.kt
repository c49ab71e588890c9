/*
 * Immutable snapshot of the reward balance card: visibility, payable amount and payout
 * eligibility.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.card

import java.math.BigDecimal

data class RewardBalanceCardUiState(
    val visible: Boolean = true,
    val payableAmount: BigDecimal? = null,
    val canPayOut: Boolean = false
)

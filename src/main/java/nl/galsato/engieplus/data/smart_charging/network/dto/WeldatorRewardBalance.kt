package nl.galsato.engieplus.data.smart_charging.network.dto

import java.math.BigDecimal

/** The reward balance of the smart charging client. */
data class WeldatorRewardBalance(
    val currency: String,
    val totalAmount: BigDecimal,
    val paidOutAmount: BigDecimal,
    val payableAmount: BigDecimal,
)

package nl.galsato.engieplus.data.smart_charging.network.dto

import org.joda.time.DateTime

/**
 * amount is a Double, unlike the BigDecimal amounts in WeldatorRewardBalance.
 */
data class WeldatorPayOut(
    val id: String,
    val currency: String,
    val amount: Double,
    val createdAt: DateTime,
    val status: WeldatorPayOutStatus,
    val type: WeldatorPayOutType,
)

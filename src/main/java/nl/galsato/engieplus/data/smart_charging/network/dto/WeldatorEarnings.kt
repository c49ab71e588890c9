package nl.galsato.engieplus.data.smart_charging.network.dto

/**
 * Earnings amount together with its quantity type.
 */
data class WeldatorEarnings(
    val value: WeldatorAmount,
    val quantityType: String,
)

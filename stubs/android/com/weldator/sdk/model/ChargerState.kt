/* Part of the Weldator SDK stand-in (see com/weldator/sdk/WeldatorSDK.kt). */
package com.weldator.sdk.model

import kotlinx.serialization.Serializable

@Serializable
data class ChargerState(
    val chargeState: ChargeState,
    val chargePower: Float? = null,
)

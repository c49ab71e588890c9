/* Part of the Weldator SDK stand-in (see com/weldator/sdk/WeldatorSDK.kt). */
package com.weldator.sdk.model

import kotlinx.serialization.Serializable

@Serializable
enum class ChargeState { UNKNOWN, COMPLETE, CHARGING, DISCONNECTED, STOPPED }

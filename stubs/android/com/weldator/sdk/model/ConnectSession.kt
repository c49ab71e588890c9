/* Part of the Weldator SDK stand-in (see com/weldator/sdk/WeldatorSDK.kt). */
package com.weldator.sdk.model

import kotlinx.serialization.Serializable

/** A session in which the user links a car or charger; [url] is the page the user completes it on. */
@Serializable
data class ConnectSession(
    val id: String,
    val isFinished: Boolean,
    val url: String? = null,
)

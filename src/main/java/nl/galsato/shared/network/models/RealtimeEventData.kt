/*
 * One timestamped integer measurement with its unit, device and variable name.
 */
package nl.galsato.shared.network.models

import org.joda.time.DateTime

data class RealtimeEventData(
    val timestamp: DateTime,
    val value: Int,
    val unit: String,
    val deviceId: String,
    val varName: String
)

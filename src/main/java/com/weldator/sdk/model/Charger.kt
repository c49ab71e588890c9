/*
 * Serializable charger record tying an id to a charging location, optional brand and model
 * details, and a ChargerState.
 */
package com.weldator.sdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Charger(
    val id: String,
    val chargingLocationId: String,
    val detail: Detail,
    val chargerState: ChargerState
) {
    @Serializable
    data class Detail(
        val brand: String?,
        val model: String?
    )
}

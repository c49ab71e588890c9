package com.weldator.sdk.model

import kotlinx.serialization.Serializable

/**
 * Represents geographic coordinates with latitude and longitude.
 *
 * @property latitude Latitude of the location.
 * @property longitude Longitude of the location.
 */
@Serializable
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)

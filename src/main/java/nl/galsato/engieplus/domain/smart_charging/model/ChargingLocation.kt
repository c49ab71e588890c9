/*
 * Groups a user's ChargingStation list under a location id with a Joda creation time.
 */
package nl.galsato.engieplus.domain.smart_charging.model

import org.joda.time.DateTime

data class ChargingLocation(
    val id: String,
    val userId: String,
    val chargers: List<ChargingStation>,
    val createdAt: DateTime
)

package nl.galsato.engieplus.data.smart_charging.persistence.entities

import org.joda.time.DateTime

/**
 * All fields are non-null, so a location cannot be built without coordinates, address and both
 * timestamps.
 */
data class ChargingLocationEntity(
    val id: String,
    val userId: String,
    val coordinates: CoordinatesEntity,
    val address: AddressEntity,
    val createdAt: DateTime,
    val updatedAt: DateTime,
)

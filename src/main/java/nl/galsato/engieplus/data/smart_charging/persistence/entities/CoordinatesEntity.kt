package nl.galsato.engieplus.data.smart_charging.persistence.entities

/**
 * Embedded in [ChargingLocationEntity] as its latitude and longitude columns.
 */
data class CoordinatesEntity(
    val latitude: Double,
    val longitude: Double,
)

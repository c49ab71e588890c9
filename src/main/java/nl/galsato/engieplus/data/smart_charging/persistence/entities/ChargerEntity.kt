package nl.galsato.engieplus.data.smart_charging.persistence.entities

/**
 * Only id and chargingLocationId are required; details, state and externalId may be null, so
 * readers must handle a charger without them.
 */
data class ChargerEntity(
    val id: String,
    val chargingLocationId: String,
    val details: ChargerDetails?,
    val chargerState: ChargerState?,
    val externalId: String?
)

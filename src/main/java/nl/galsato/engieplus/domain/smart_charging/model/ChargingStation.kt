package nl.galsato.engieplus.domain.smart_charging.model

/**
 * A charger at a [ChargingLocation]; only its id is carried into the domain.
 */
data class ChargingStation(
    val id: String,
)

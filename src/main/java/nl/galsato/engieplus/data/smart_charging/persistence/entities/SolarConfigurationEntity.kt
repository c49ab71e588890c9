package nl.galsato.engieplus.data.smart_charging.persistence.entities

/**
 * Tied to chargingLocationId; orientation, tilt and efficiency are whole-number Ints.
 */
data class SolarConfigurationEntity(
    val chargingLocationId: String,
    val solarMaxProduction: Float,
    val solarOrientation: Int,
    val solarTiltAngle: Int,
    val solarEfficiency: Int
)

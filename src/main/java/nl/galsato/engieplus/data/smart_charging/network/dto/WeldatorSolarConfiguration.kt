package nl.galsato.engieplus.data.smart_charging.network.dto

/** The solar configuration of the smart charging client. */
data class WeldatorSolarConfiguration(
    val chargingLocationId: String,
    val solarMaxProduction: Float,
    val solarOrientation: Int,
    val solarTiltAngle: Int,
    val solarEfficiency: Int,
)

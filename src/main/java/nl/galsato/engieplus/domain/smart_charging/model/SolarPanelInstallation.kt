package nl.galsato.engieplus.domain.smart_charging.model

/**
 * A user's solar panel installation.
 * @param wattPeak Rated capacity of the installation.
 * @param orientation Orientation in degrees, with South being 180 deg (default), East 90 and West 270 deg.
 * @param tiltAngle Angle of the panel's surface with respect to the horizontal, 30 by default.
 * @param efficiency Loss ratio, 0.9 (90%) by default.
 */
data class SolarPanelInstallation(
    val wattPeak: Float,
    val orientation: Int = 180,
    val tiltAngle: Int = 30,
    val efficiency: Float = 0.9f
)

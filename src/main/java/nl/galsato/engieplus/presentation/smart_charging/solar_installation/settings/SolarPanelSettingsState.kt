/*
 * Holds the settings screen's UI state; defaults describe an idle, disabled screen at 0 Wp,
 * south-facing, with a 30° tilt.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.Orientation

data class SolarPanelSettingsState(
    val isLoading: Boolean = false,
    val isOverallEnabled: Boolean = false,
    val wattPeak: Float = 0f,
    val orientation: Orientation = Orientation.South,
    val angle: Int = 30,
)

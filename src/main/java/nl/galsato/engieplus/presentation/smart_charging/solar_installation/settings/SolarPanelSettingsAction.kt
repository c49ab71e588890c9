/*
 * A closed set of four singleton actions: leaving settings, or going to the orientation, angle or
 * watt-peak step.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

sealed interface SolarPanelSettingsAction {
    data object LeaveSettings: SolarPanelSettingsAction
    data object GoToOrientation: SolarPanelSettingsAction
    data object GoToAngle: SolarPanelSettingsAction
    data object GoToWattPeak: SolarPanelSettingsAction
}

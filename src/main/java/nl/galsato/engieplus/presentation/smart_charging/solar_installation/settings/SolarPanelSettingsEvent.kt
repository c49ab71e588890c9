/*
 * Outcome events for a settings update, each naming which SolarPanelSettingEnum value succeeded or
 * failed.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

sealed interface SolarPanelSettingsEvent {
    data class UpdateSuccess(val setting: SolarPanelSettingEnum): SolarPanelSettingsEvent
    data class UpdateFailed(val setting: SolarPanelSettingEnum): SolarPanelSettingsEvent
}

package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

/**
 * The solar panel settings that can be changed.
 */
enum class SolarPanelSettingEnum {
    /**
     * Declaration order fixes each constant's ordinal and its position in entries.
     */
    OverallToggle,
    WattPeak,
    Orientation,
    Angle,
}

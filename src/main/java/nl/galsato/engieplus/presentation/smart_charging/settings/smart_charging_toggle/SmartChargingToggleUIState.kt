/*
 * Immutable screen state for the smart-charging switch: its position, lock and loading flags.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle

data class SmartChargingToggleUIState(
    val isSmartChargingEnabled: Boolean = true,
    val canBeToggled: Boolean = true,
    val isLoading: Boolean = false,
)

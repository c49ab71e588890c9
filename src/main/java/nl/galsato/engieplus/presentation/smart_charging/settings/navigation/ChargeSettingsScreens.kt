/*
 * Route strings used to register and navigate to the charge-settings destinations.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.navigation

enum class ChargeSettingsScreens(val route: String) {
    ChargeSettings("charge_settings"),
    ChargeSettingsInfo("charge_settings_info")
}

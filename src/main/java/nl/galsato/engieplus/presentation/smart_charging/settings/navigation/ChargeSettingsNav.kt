/*
 * Registers the two charge-settings destinations on a navigation graph. The settings screen's back
 * action is handed to the caller's onBackClicked, and its info action pushes the info route onto
 * navHostController. The info screen then pops itself off that same back stack, which returns to
 * settings.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsScreen
import nl.galsato.engieplus.presentation.smart_charging.settings.info.ChargingSettingsInfoScreen

fun NavGraphBuilder.chargeSettings(
    navHostController: NavHostController,
    onBackClicked: () -> Unit
) {
    composable(ChargeSettingsScreens.ChargeSettings.route) {
        ChargeSettingsScreen(
            onBack = onBackClicked,
            onInfoClicked = {
                navHostController.navigate(ChargeSettingsScreens.ChargeSettingsInfo.route)
            }
        )
    }
    composable(ChargeSettingsScreens.ChargeSettingsInfo.route) {
        ChargingSettingsInfoScreen(
            onBack = {
                navHostController.popBackStack()
            }
        )
    }
}

/*
 * Hosts a two-screen navigation flow for starting solar onboarding: start-screen actions either go
 * to the caller's callbacks or push the info screen, and the info screen pops back to start.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.start.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.info.SolarPanelInfoScreen
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.navigation.SolarPanelScreens
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.start.SolarPanelStartScreen
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.start.SolarStartAction

@Composable
fun SolarPanelStartNavGraph(
    navHostController: NavHostController = rememberNavController(),
    onStartSolarOnboarding: () -> Unit,
    onCloseSolarOnboarding: () -> Unit,
) {
    NavHost(
        navController = navHostController,
        startDestination = SolarPanelScreens.Start.route
    ) {
        composable(SolarPanelScreens.Start.route) {
            SolarPanelStartScreen { action ->
                when (action) {
                    SolarStartAction.Close -> {
                        onCloseSolarOnboarding()
                    }
                    SolarStartAction.ShowSolarInfo -> {
                        // Pushing Info on top of Start is what lets the info screen return with a
                        // plain pop.
                        navHostController.navigate(SolarPanelScreens.Info.route)
                    }
                    // Leaving this graph is the caller's job; nothing here navigates onward.
                    SolarStartAction.StartSolarOnboarding -> onStartSolarOnboarding()
                }
            }
        }

        composable(SolarPanelScreens.Info.route) {
            SolarPanelInfoScreen {
                // Info is only reached from Start, so popping returns there.
                navHostController.popBackStack()
            }
        }
    }
}

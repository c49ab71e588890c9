/*
 * Runs a solar panel onboarding flow in which the user enters a watt-peak value, then picks an
 * orientation, and reaches a result screen once saving succeeds. One view model is shared by every
 * destination in the NavHost. The screens push user input into it, and a single effect collects
 * its one-off events to navigate or to show an error toast. Moving past the orientation step
 * happens only through the view model's Created event, never directly from the screen.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.navigation

import android.widget.Toast
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.navigation.SolarPanelScreens
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingEvent
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingResultScreen
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel.SolarPanelOnboardingViewModel
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.SolarPanelOrientationScreen
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.watt_peak.SolarPanelWattPeakScreen

@Composable
fun SolarPanelOnboardingNavGraph(
    modifier: Modifier = Modifier,
    navHostController: NavHostController = rememberNavController(),
    viewModel: SolarPanelOnboardingViewModel = hiltViewModel(),
    onFinish: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    val context = LocalContext.current
    // Only the orientation screen reads this state, for its loading flag.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // A constant key starts the collection once and keeps it running across recompositions. It is
    // cancelled when the graph leaves composition.
    LaunchedEffect(true) {
        viewModel.uiEvent.collect {
            // Created is matched by equality, while any Failed instance is matched by type. All
            // other events are ignored.
            if (it == SolarPanelOnboardingEvent.Created)
                navHostController.navigate(SolarPanelScreens.OnboardingResult.route)
            else if (it is SolarPanelOnboardingEvent.Failed)
                Toast.makeText(
                    context,
                    "Er ging iets mis bij het opslaan van je instellingen. Probeer het opnieuw.",
                    Toast.LENGTH_LONG
                ).show()
        }
    }

    NavHost(
        modifier = modifier,
        navController = navHostController,
        startDestination = SolarPanelScreens.WattPeak.route
    ) {
        // Start destination. Back and cancel both exit the whole flow through onFinish because no
        // screen sits below it in this graph.
        composable(SolarPanelScreens.WattPeak.route) {
            SolarPanelWattPeakScreen(
                onBack = onFinish,
                onCancel = onFinish,
                onWattPeakEntered = { wattPeak ->
                    viewModel.setWattPeak(wattPeak)
                    navHostController.navigate(SolarPanelScreens.Orientation.route)
                },
                buttonEndIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "Volgende"
                    )
                }
            )
        }
        // Back returns to the watt-peak step, while cancel ends the flow.
        composable(SolarPanelScreens.Orientation.route) {
            SolarPanelOrientationScreen(
                isLoading = state.isLoading,
                onBack = { navHostController.popBackStack() },
                onCancel = onFinish,
                onOrientationSelected = {
                    viewModel.setOrientation(it.degrees)
                }
            )
        }
        // Reached only through the Created event. The earlier steps stay on the back stack.
        composable(SolarPanelScreens.OnboardingResult.route) {
            SolarPanelOnboardingResultScreen(
                onFinish = onFinish,
                onGoToSettings = onGoToSettings,
            )
        }
    }
}

/*
 * Hosts the solar panel settings flow as its own navigation graph, with one shared view model
 * behind all four destinations. The settings list opens the watt-peak, orientation and angle
 * editors. Each editor sends its value to the view model, which reports the outcome as one-time
 * events. A collector started once per composition pops the open editor after a successful save,
 * or shows a toast when the save fails. All editors take their initial value and loading flag from
 * the same collected state.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.navigation

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle.SolarPanelAngleScreen
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.navigation.SolarPanelScreens
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.SolarPanelOrientationScreen
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingEnum
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsAction
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsEvent
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsScreen
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel.SolarPanelSettingsViewModel
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.watt_peak.SolarPanelWattPeakScreen

/**
 * The settings screen and every editor receive this one view model instance, so a save from any
 * editor emits on the single event stream collected below.
 */
@Composable
fun SolarPanelSettingsNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    viewModel: SolarPanelSettingsViewModel = hiltViewModel(),
    onCloseSettings: () -> Unit
) {
    // The state is collected with lifecycle awareness. Each destination reads its initial value
    // and isLoading from it, so they recompose whenever the view model updates the state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Listen to one-time UI events
    LaunchedEffect(true) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is SolarPanelSettingsEvent.UpdateSuccess -> {
                    // OverallToggle is saved from the settings screen itself, which is the start
                    // destination. With no editor to leave, popping here would remove the start
                    // destination from the stack.
                    if (event.setting != SolarPanelSettingEnum.OverallToggle) {
                        navController.popBackStack() // ✅ Back only after save
                    }
                }

                is SolarPanelSettingsEvent.UpdateFailed -> {
                    // On failure nothing is popped, so the user stays on the editor and can try
                    // again.
                    Toast.makeText(
                        context,
                        "Update failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Editors are pushed on top of the settings start destination, so each popBackStack returns to
    // the list.
    NavHost(
        navController = navController,
        startDestination = SolarPanelScreens.Settings.route,
        modifier = modifier,
    ) {
        composable(SolarPanelScreens.Settings.route) {
            SolarPanelSettingsScreen(viewModel) { action ->
                when (action) {
                    SolarPanelSettingsAction.GoToAngle -> {
                        navController.navigate(SolarPanelScreens.Angle.route)
                    }

                    SolarPanelSettingsAction.GoToOrientation -> {
                        navController.navigate(SolarPanelScreens.Orientation.route)
                    }

                    SolarPanelSettingsAction.GoToWattPeak -> {
                        navController.navigate(SolarPanelScreens.WattPeak.route)
                    }

                    // This action does not navigate inside this host. It hands control to the
                    // caller.
                    SolarPanelSettingsAction.LeaveSettings -> {
                        onCloseSettings()
                    }
                }
            }
        }
        composable(SolarPanelScreens.WattPeak.route) {
            // The button saves through the view model; leaving happens only on
            // UpdateSuccess. Back and close pop without saving.
            SolarPanelWattPeakScreen(
                initialWattPeak = state.wattPeak,
                isLoading = state.isLoading,
                buttonText = "Opslaan",
                onBack = { navController.popBackStack() },
                onCancel = { navController.popBackStack() },
                onWattPeakEntered = { viewModel.setWattPeak(it) })
        }

        composable(SolarPanelScreens.Orientation.route) {
            // onCancel is null, so there is no cancel action here. Only the degrees of the chosen
            // orientation reach the view model.
            SolarPanelOrientationScreen(
                initialOrientation = state.orientation,
                isLoading = state.isLoading,
                onBack = { navController.popBackStack() },
                onCancel = null,
                onOrientationSelected = { viewModel.setOrientation(it.degrees) }
            )
        }

        // Back pops without saving. A successful save from this editor is closed by the event
        // collector instead.
        composable(SolarPanelScreens.Angle.route) {
            SolarPanelAngleScreen(
                initialAngle = state.angle,
                onAngleEntered = { viewModel.setAngle(it) },
                isLoading = state.isLoading,
                onBack = { navController.popBackStack() }
            )
        }
    }
}

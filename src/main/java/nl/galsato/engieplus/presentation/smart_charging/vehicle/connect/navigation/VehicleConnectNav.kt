/*
 * Builds a Compose navigation graph for connecting a vehicle, with one destination for starting
 * the connection and one for its status. Both destinations get the same viewState and onAction, so
 * state flows down from the caller and user actions go back up through a single callback. Only the
 * start screen receives navController.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectAction
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectViewState
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui.StartVehicleConnectScreen
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui.VehicleConnectStatusScreen

fun NavGraphBuilder.startVehicleConnect(
    navController: NavHostController,
    viewState: VehicleConnectViewState,
    onAction: (action: VehicleConnectAction) -> Unit
) {
    // The route string comes from the VehicleConnectScreens enum, so navigate calls must use that
    // same value to reach this screen.
    composable(route = VehicleConnectScreens.StartVehicleConnection.route) {
        StartVehicleConnectScreen(navController, onAction, viewState)
    }
}

fun NavGraphBuilder.vehicleConnectStatus(
    viewState: VehicleConnectViewState,
    onAction: (action: VehicleConnectAction) -> Unit
) {
    // This screen gets no navController, so it can only report user actions through onAction.
    composable(route = VehicleConnectScreens.VehicleConnectStatus.route) {
        VehicleConnectStatusScreen(viewState, onAction)
    }
}

@Composable
fun VehicleConnectNavigationGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onAction: (action: VehicleConnectAction) -> Unit,
    viewState: VehicleConnectViewState
) {
    // Opens on the start screen. fillMaxSize comes before background, so the gradient covers the
    // whole area.
    NavHost(
        navController = navController,
        startDestination = VehicleConnectScreens.StartVehicleConnection.route,
        modifier = modifier
            .fillMaxSize()
            .background(registrationDarkGradient)
    ) {
        startVehicleConnect(
            navController = navController,
            viewState = viewState,
            onAction = onAction
        )

        vehicleConnectStatus(
            viewState = viewState,
            onAction = onAction
        )
    }
}

/*
 * Registers the three charging-station-connect screens in a Compose navigation graph and hosts
 * them. ChargingStationConnectNavigationGraph builds a NavHost that fills the available space over
 * a dark gradient. It calls three NavGraphBuilder extensions, each of which maps one enum route to
 * its screen. All three screens render from the same view state. The start and status screens also
 * report to the one action callback, while the controller goes only to the start and not-listed
 * screens.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectAction
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewState
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.ChargingStationConnectStatusScreen
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.ChargingStationNotListedScreen
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.StartChargingStationConnectScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient

/**
 * Passes arguments positionally in controller, callback, state order, which differs from this
 * function's own parameter order.
 */
fun NavGraphBuilder.startChargingStationConnect(
    navController: NavHostController,
    viewState: ChargingStationConnectViewState,
    onAction: (ChargingStationConnectAction) -> Unit
) {
    composable(
        route = ChargingStationConnectScreens.StartChargingStationConnection.route,
    ) {
        StartChargingStationConnectScreen(
            navController,
            onAction,
            viewState
        )
    }
}

/**
 * The status destination gets only state and the action callback, with no controller.
 */
fun NavGraphBuilder.chargingStationConnectStatus(
    viewState: ChargingStationConnectViewState,
    onAction: (ChargingStationConnectAction) -> Unit
) {
    composable(
        route = ChargingStationConnectScreens.ChargingStationConnectStatus.route,
    ) {
        ChargingStationConnectStatusScreen(
            viewState,
            onAction
        )
    }
}

/**
 * The not-listed destination gets the controller and state but no action callback.
 */
fun NavGraphBuilder.chargingStationNotListed(
    navController: NavHostController,
    viewState: ChargingStationConnectViewState,
) {
    composable(
        route = ChargingStationConnectScreens.ChargingStationNotListed.route,
    ) {
        ChargingStationNotListedScreen(
            navController,
            viewState
        )
    }
}


@Composable
internal fun ChargingStationConnectNavigationGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onAction: (ChargingStationConnectAction) -> Unit,
    viewState: ChargingStationConnectViewState,
) {
    // The start destination must be one of the routes registered in the builder block below, or
    // the graph cannot resolve its start.
    NavHost(
        navController = navController,
        startDestination = ChargingStationConnectScreens.StartChargingStationConnection.route,
        modifier = modifier
            .fillMaxSize()
            .background(brush = registrationDarkGradient)
    ) {
        // Each call adds one route-to-screen mapping.
        startChargingStationConnect(navController, viewState, onAction)
        chargingStationConnectStatus(viewState, onAction)
        chargingStationNotListed(navController, viewState)
    }
}

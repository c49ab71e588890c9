/*
 * Builds the navigation graph for managing an existing vehicle. It has four destinations: a home
 * screen, a removal-failure screen, a car selection step registered under the "change" prefix, and
 * a change-vehicle screen. Each destination only reports user actions through callbacks, and the
 * graph either navigates inside itself or hands control to the caller. Picking a car puts its id
 * into the change-vehicle route, and a successful change starts the caller's vehicle connect flow.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation.CarSelectionScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation.carSelection
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ChangeVehicleScreen
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ManageVehicleScreen
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.VehicleCouldNotBeRemovedScreen

@Composable
fun ManageVehicleNavGraph(
    navHostController: NavHostController,
    carSelectionViewModel: CarSelectionViewModel,
    carSelectionViewState: CarSelectionViewState,
    vehicleId: String?,
    onFinish: () -> Unit,
    onStartVehicleConnectFlow: () -> Unit,
    onStartVehicleCreateFlow: () -> Unit,
    onCompleteEmail: () -> Unit,
    onLinkToInsight: () -> Unit

) {
    // The start destination is the home route filled in for vehicleId, while manageVehicleHome
    // registers ManageVehicleHome.route, so the two must stay compatible or the host cannot
    // resolve its start screen.
    NavHost(
        navController = navHostController,
        startDestination = ManageVehicleScreens.ManageVehicleHome.routeFor(vehicleId),
        modifier = Modifier
            .fillMaxSize()
            .background(registrationDarkGradient),
    ) {
        // Only a failed removal and the change action navigate inside this graph. Going back and
        // both connection flows are passed up to the caller.
        manageVehicleHome(
            onGoBack = onFinish,
            onVehicleRemoveFailed = { navHostController.navigate(ManageVehicleScreens.VehicleCouldNotBeRemoved.route) },
            onRestoreVehicleConnection = onStartVehicleConnectFlow,
            onStartNewVehicleConnection = onStartVehicleCreateFlow,
            onChangeVehicle = {
                navHostController.navigate(CarSelectionScreens.CarSelection.withPrefix(prefix = "change"))
            },
        )

        vehicleCouldNotBeRemoved(
            onGoBack = { navHostController.popBackStack() },
        )

        // The "change" prefix here must match the one used in onChangeVehicle above, or that
        // navigation targets an unregistered route. Cancelling pops back to the home screen that
        // opened car selection.
        carSelection(navHostController, "change", carSelectionViewModel, carSelectionViewState,
            header = {
                GALSATOStepHeader(
                    currentStep = null,
                    onBackClicked = null,
                    stepTitle = "Welke elektrische auto heb je?",
                    onCancelClicked = { navHostController.popBackStack() }
                )
            }, onCarSelected = { car ->
                navHostController.navigate(ManageVehicleScreens.ChangeVehicle.routeFor(car.id))
            }, onCompleteEmail = onCompleteEmail, onLinkToInsight = onLinkToInsight,
        )

        // Back returns to car selection, cancel leaves the whole flow through onFinish, and
        // success reuses the connect flow that also restores a connection.
        changeVehicle(
            onGoBack = { navHostController.popBackStack()},
            onCancel = onFinish,
            onVehicleChanged = onStartVehicleConnectFlow
        )
    }
}

fun NavGraphBuilder.manageVehicleHome(
    onGoBack: () -> Unit,
    onVehicleRemoveFailed: () -> Unit,
    onRestoreVehicleConnection: () -> Unit,
    onStartNewVehicleConnection: () -> Unit,
    onChangeVehicle: () -> Unit
) {
    composable(ManageVehicleScreens.ManageVehicleHome.route) {
        ManageVehicleScreen(
            onGoBack = onGoBack,
            onVehicleRemoveFailed = onVehicleRemoveFailed,
            onRestoreVehicleConnection = onRestoreVehicleConnection,
            onStartNewVehicleConnection = onStartNewVehicleConnection,
            onChangeVehicle = onChangeVehicle
        )
    }
}

fun NavGraphBuilder.vehicleCouldNotBeRemoved(onGoBack: () -> Unit) {
    composable(ManageVehicleScreens.VehicleCouldNotBeRemoved.route) {
        VehicleCouldNotBeRemovedScreen(onGoBack = onGoBack)
    }
}

fun NavGraphBuilder.changeVehicle(
    onGoBack: () -> Unit,
    onCancel: () -> Unit,
    onVehicleChanged: () -> Unit
) {
    // The carId string argument is filled from the id that onCarSelected writes into the route.
    // ChangeVehicleScreen itself receives only callbacks.
    composable(
        route = ManageVehicleScreens.ChangeVehicle.route,
        arguments = listOf(
            navArgument("carId") { type = NavType.StringType }
        )
    ) {
        ChangeVehicleScreen(
            onBack = onGoBack,
            onCancel = onCancel,
            onChangeSuccess = onVehicleChanged
        )
    }
}

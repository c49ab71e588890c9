/*
 * Wires a two-step navigation flow: car selection first, then a vehicle creation screen keyed by
 * the chosen car's id. Picking a car pushes the route "create-vehicle/<id>", which the
 * createVehicle destination matches through its {carId} placeholder. Back, email, insight and
 * success callbacks come from the caller, so the host decides what happens around and after
 * creation.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation.CarSelectionScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation.carSelection
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.CreateVehicleScreen

@Composable
fun CreateVehicleNavGraph(
    navController: NavHostController,
    carSelectionViewModel: CarSelectionViewModel,
    carSelectionViewState: CarSelectionViewState,
    onBackClicked: () -> Unit,
    onCompleteEmail: () -> Unit,
    onLinkToInsight: () -> Unit,
    onCreateSuccess: (Vehicle) -> Unit
) {
    // The start route uses the same "create" prefix that is passed to carSelection below, so the
    // two values need to change together.
    NavHost(
        navController = navController,
        startDestination = CarSelectionScreens.CarSelection.withPrefix("create"),
        modifier = Modifier
            .fillMaxSize()
            .background(registrationDarkGradient),
    ) {
        // The header shows no cancel action or step number, and only back is wired. Selecting a
        // car navigates to the creation route with that car's id.
        carSelection(
            navController = navController,
            routePrefix = "create",
            viewModel = carSelectionViewModel,
            viewState = carSelectionViewState,
            header = {
                GALSATOStepHeader(
                    onCancelClicked = null,
                    currentStep = null,
                    stepTitle = "Welke elektrische auto heb je?",
                    onBackClicked = onBackClicked
                )
            },
            onCarSelected = { car ->
                navController.navigate("create-vehicle/${car.id}")
            },
            onCompleteEmail = onCompleteEmail,
            onLinkToInsight = onLinkToInsight
        )

        // This is registered in the same graph so that the route built in onCarSelected resolves
        // here.
        createVehicle(
            navController = navController,
            onCreateSuccess = onCreateSuccess
        )
    }
}

/**
 * The {carId} placeholder is filled from the selected car's id; for example, id 42 gives
 * "create-vehicle/42".
 */
fun NavGraphBuilder.createVehicle(
    navController: NavHostController,
    onCreateSuccess: (Vehicle) -> Unit
) = composable(
    route = "create-vehicle/{carId}",
) {
    // No carId is passed in as a parameter. Back pops this entry, which returns to car selection
    // when the screen was reached from there.
    CreateVehicleScreen(
        onBack = { navController.popBackStack() },
        onCreateSuccess = onCreateSuccess
    )
}

/*
 * Builds the smart-charging registration flow as a navigation graph in a full-screen host with a
 * dark gradient background, opening on the car type route. Each step is added by a graph-builder
 * extension, and all of them share the caller's onFinish as an exit. The car selection step
 * forwards the chosen car to the caller as a SelectCar action before moving to the charging
 * station route, so the caller sees the selection before that screen opens. Completing email and
 * linking to insight only send actions from here and do not navigate.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.engieplus.presentation.smart_charging.registration.CompleteEmail
import nl.galsato.engieplus.presentation.smart_charging.registration.LinkToInsight
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.SelectCar
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.RegistrationScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.accountCouldNotBeCreated
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.addressSelection
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.carType
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.chargingStation
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.smartMeterPermission
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation.carSelection
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.registrationDarkGradient

/**
 * The car selection view model and view state go only to the car selection step, and viewState
 * goes only to the address step.
 */
@Composable
fun RegistrationScreen(
    navController: NavHostController,
    viewState: RegistrationViewState,
    carSelectionViewModel: CarSelectionViewModel,
    carSelectionViewState: CarSelectionViewState,
    onAction: (RegistrationAction) -> Unit,
    onFinish: () -> Unit
) {

    // Only the route given as startDestination opens first; the order of the registrations below
    // does not set the step order.
    NavHost(
        navController = navController,
        startDestination = RegistrationScreens.CarType.route,
        modifier = Modifier
            .fillMaxSize()
            .background(registrationDarkGradient)
    ) {

        // onFinish fills both callback arguments, so both lead to the same exit.
        carType(navController, onFinish, onFinish)

        // The second parameter of carSelection keeps its default value
        carSelection(
            navController,
            viewModel = carSelectionViewModel,
            viewState = carSelectionViewState,
            header = {
                GALSATOStepHeader(
                    stepTitle = "Wat is het merk en type van jouw elektrische auto?",
                    currentStep = 2,
                    onBackClicked = { navController.popBackStack() },
                    onCancelClicked = onFinish
                )
            },
            onCarSelected = {
                onAction(SelectCar(it))
                navController.navigate(RegistrationScreens.ChargingStation.route)
            },
            onCompleteEmail = {
                onAction(CompleteEmail)
            },
            onLinkToInsight = {
                onAction(LinkToInsight)
            }
        )

        chargingStation(navController, onFinish)
        smartMeterPermission(navController, onFinish)
        // Among these steps, only address selection gets the registration view state, so its
        // screen can reflect state changed through onAction.
        addressSelection(navController, viewState, onAction, onFinish)
        // This step gets no navController here, so it can leave the flow only through onAction or
        // onFinish.
        accountCouldNotBeCreated(onAction, onFinish)

    }
}

@Preview(showBackground = true)
@Composable
fun RegistrationScreenPreview() {
    RegistrationTheme { }
}

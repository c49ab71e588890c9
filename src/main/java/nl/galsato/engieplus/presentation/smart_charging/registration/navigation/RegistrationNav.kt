/*
 * Registers the smart charging registration steps as destinations on a navigation graph. Each
 * extension function adds one full screen, and all but accountCouldNotBeCreated also add one or
 * two dialog destinations that explain why the flow cannot go on. Every screen gets the caller's
 * cancel callback, so the caller decides what leaving the whole flow does. Each dialog closes
 * itself by popping the back stack, which removes the dialog destination and shows the screen
 * beneath it again. Only addressSelection and accountCouldNotBeCreated receive the
 * RegistrationAction callback, and only addressSelection receives the RegistrationViewState.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.navigation

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.AccountCouldNotBeCreatedScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.AddressSelectionScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.CarTypeScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.ChargingStationScreen
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.SmartMeterPermissionScreen

/**
 * Adds the car type step and its unsupported-car notice. The caller supplies both the back
 * handling and the cancel handling, whereas smartMeterPermission builds its own back handler from
 * the nav controller.
 */
fun NavGraphBuilder.carType(
    navHostController: NavHostController,
    onBackClicked: () -> Unit,
    onCancel: () -> Unit,
) {
    composable(
        RegistrationScreens.CarType.route,
    ) {
        CarTypeScreen(navHostController, onBackClicked, onCancel)
    }

    // Dismissing the dialog and pressing the Sluiten button both pop the back stack. Either way
    // the dialog destination is removed and the car type screen under it is shown again.
    dialog(RegistrationScreens.CarTypeNotSupported.route) {
        GALSATOTheme {
            AlertDialog(
                onDismissRequest = { navHostController.popBackStack() },
                confirmButton = {
                    TextButton(onClick = { navHostController.popBackStack() }) {
                        Text(text = "Sluiten")
                    }
                },
                title = {
                    Text(text = "Auto wordt niet ondersteund")
                },
                text = {
                    Text(
                        text = "Je auto wordt helaas niet ondersteund bij deze service. " +
                            "Je kunt je aanmelding verderzetten en je kunt Slim Laden activeren " +
                            "zodra je bij ons bekend bent met een ondersteunde auto",
                    )
                },
            )
        }
    }
}

/**
 * ChargingStationScreen gets no back callback here, only the nav controller and the cancel
 * callback.
 */
fun NavGraphBuilder.chargingStation(navController: NavHostController, onCancel: () -> Unit) {
    composable(
        RegistrationScreens.ChargingStation.route
    ) {
        ChargingStationScreen(
            navController,
            onCancelClicked = onCancel
        )
    }

    dialog(RegistrationScreens.ChargingStationRequired.route) {
        GALSATOTheme {
            // Unlike the car type notice, this dialog uses the shared GALSATOAlertDialog with a
            // title, a message and a single dismiss handler. That handler pops the back stack in
            // the same way.
            GALSATOAlertDialog(
                onDismiss = { navController.popBackStack() },
                title = "Slim Laden",
                message = "Voor Slim Laden heb je een eigen laadpaal nodig. Zonder een eigen laadpaal, kun je helaas geen gebruik maken van Slim Laden."
            )
        }
    }
}

fun NavGraphBuilder.smartMeterPermission(navController: NavHostController, onCancel: () -> Unit) {
    composable(
        RegistrationScreens.SmartMeterPermission.route
    ) {
        // The back callback is built here as a plain back-stack pop instead of being taken from
        // the caller.
        SmartMeterPermissionScreen(
            navController,
            onBackClicked = { navController.popBackStack() },
            onCancelClicked = onCancel
        )
    }
    dialog(RegistrationScreens.SmartMeterPermissionRequired.route) {
        GALSATOTheme {
            GALSATOAlertDialog(
                onDismiss = { navController.popBackStack() },
                title = "Toestemming is nodig",
                message = "Zonder toestemming te geven voor de slimme meter allocatie kan je geen gebruik maken van Slim Laden."
            )
        }
    }
}

/**
 * viewState is the object passed in when this function runs, and the address screen receives that
 * same object. onAction forwards the user's choices back to the caller as RegistrationAction
 * values.
 */
fun NavGraphBuilder.addressSelection(
    navController: NavHostController,
    viewState: RegistrationViewState,
    onAction: (RegistrationAction) -> Unit,
    onCancel: () -> Unit
) {
    composable(
        RegistrationScreens.AddressSelection.route
    ) {
        AddressSelectionScreen(
            navController,
            viewState,
            onAction,
            onCancel = onCancel
        )
    }
    // The terms dialog and the address-selection dialog below are separate routes, so each one is
    // popped on its own when dismissed.
    dialog(RegistrationScreens.TermsRequired.route) {
        GALSATOTheme {
            GALSATOAlertDialog(
                onDismiss = { navController.popBackStack() },
                title = "Akkoord is nodig",
                message = "Zonder akkoord te gaan met de Gebruikersvoorwaarden kun je geen gebruik maken van Slim Laden. "
            )
        }
    }
    // This dialog uses the same title and message as the SmartMeterPermissionRequired dialog, but
    // it sits on its own route within the address step.
    dialog(RegistrationScreens.AddressSelectionRequired.route) {
        GALSATOTheme {
            GALSATOAlertDialog(
                onDismiss = { navController.popBackStack() },
                title = "Toestemming is nodig",
                message = "Zonder toestemming te geven voor de slimme meter allocatie kan je geen gebruik maken van Slim Laden."
            )
        }
    }
}

/**
 * This step has no dialog and no nav controller. Its screen can only act through onAction and
 * onCancel.
 */
fun NavGraphBuilder.accountCouldNotBeCreated(
    onAction: (RegistrationAction) -> Unit,
    onCancel: () -> Unit
) {
    composable(
        RegistrationScreens.AccountCouldNotBeCreated.route
    ) {
        AccountCouldNotBeCreatedScreen(
            onAction = onAction,
            onCancel = onCancel
        )
    }
}

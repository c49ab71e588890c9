/*
 * Shows the intro step of connecting a car to the app: it logs a screen view once, shows an
 * explanation, and offers one button at the bottom. The button turns the current viewState into a
 * connect action, hands that action up through onAction, and then moves on to the status screen.
 * The screen keeps no state of its own; the caller supplies navigation, the action handler and the
 * view state.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ResumeConnectSession
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.StartVehicleConnect
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectAction
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectViewState
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.navigation.VehicleConnectScreens
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

@Composable
fun StartVehicleConnectScreen(
    navController: NavHostController,
    onAction: (VehicleConnectAction) -> Unit,
    viewState: VehicleConnectViewState
) {
    // Read here, in composable scope, because the LaunchedEffect coroutine below cannot read
    // composition locals itself.
    val context = LocalContext.current

    // The constant key means the effect runs when this screen enters composition, not on each
    // recomposition, so the screen view is logged once per visit.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CAR_INTRO)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No step number, back handler or cancel handler is passed, so the header shows only its
        // title.
        GALSATOStepHeader(currentStep = null, onBackClicked = null, onCancelClicked = null, stepTitle = "Verbind nu je auto")
        Column(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = "Ga door naar de online omgeving van jouw auto om deze te koppelen aan de app. \n\nLet op: dit zijn de inloggevens van de online omgeving van jouw auto. Dus niet je GALSATO inloggegevens.",
                style = TextStyle.bodyLargeRegular,
                color = MaterialTheme.colors.primary
            )

            // The weighted spacer takes up all remaining height in the inner column, which pins
            // the button to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            GALSATOButton(
                text = "Auto verbinden",
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 32.dp),
                onClick = {
                    val action = if (viewState.vehicleConnectionState is VehicleConnectionState.ResumeSession) {
                        // A pending session is resumed by its sessionId; the vehicleId is not used
                        // on this path.
                        ResumeConnectSession(userId = viewState.userId, sessionId = viewState.vehicleConnectionState.sessionId)
                    } else {
                        // Any other state (Loading, Success, Failed) starts a fresh connection for
                        // the vehicle.
                        StartVehicleConnect(userId = viewState.userId, vehicleId = viewState.vehicleId)
                    }
                    logSelectContent("smart_charging_start_connect_car")
                    onAction(action)
                    navController.navigate(route = VehicleConnectScreens.VehicleConnectStatus.route) {
                        // With inclusive set, this intro screen is popped as well, so Back from
                        // the status screen skips it. The action was already dispatched above,
                        // before navigating.
                        popUpTo(VehicleConnectScreens.StartVehicleConnection.route) {
                            inclusive = true
                        }
                    }
                },
                colors = ButtonDefaults.aquaGALSATOPlusColors()
            ) {
                // The arrow icon sits inside the button next to its text, and it repeats the
                // button text as its content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "Auto verbinden",
                )
            }
        }
    }
}

@Preview
@Composable
fun StartVehicleConnectScreenPreview() {
    RegistrationTheme() {
    }
}

/*
 * Shows the outcome of linking a vehicle for smart charging, with one layout for loading, success,
 * failure and a session that can be resumed. The caller passes a VehicleConnectViewState and gets
 * back user choices as VehicleConnectAction values through onAction. The private helpers pick the
 * image, title, explanation and button label from the current VehicleConnectionState. They do this
 * inside when expressions with no else branch, so the compiler requires every state to be handled.
 * Each change of connection state is also logged as a screen view.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.vehicle.LargeVehicleWithCable
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.FinishVehicleConnect
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ResumeConnectSession
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.StartVehicleConnect
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectAction
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectViewState
import nl.galsato.shared.analytics.AnalyticsHelper

/**
 * Stateless: every shown value comes from viewState, and both the main button and the cancel link
 * only report actions. The screen changes only when the caller supplies a new viewState.
 */
@Composable
fun VehicleConnectStatusScreen(
    viewState: VehicleConnectViewState,
    onAction: (VehicleConnectAction) -> Unit,
) {
    // The context is read during composition because LocalContext cannot be read inside the
    // LaunchedEffect coroutine, and the logging call needs it.
    val context = LocalContext.current
    // Keyed on the connection state, so this runs when the screen enters composition and again
    // whenever the state changes. The screen is logged for each state it reaches.
    LaunchedEffect(key1 = viewState.vehicleConnectionState) {
        AnalyticsHelper.logScreen(
            context, when (viewState.vehicleConnectionState) {
                VehicleConnectionState.Success -> AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CAR_SUCCESS
                VehicleConnectionState.Failed -> AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CAR_FAILURE
                else -> AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CAR_LOADING
            }
        )
    }

    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // heightIn makes the scrollable column at least as tall as the box that holds it.
        // verticalScroll lets the content scroll when it is taller than the screen, for example on
        // small devices or with large font settings.
        val scrollModifier = Modifier
            .heightIn(min = maxHeight)
            .fillMaxWidth()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())

        Column(
            modifier = scrollModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one after the explanation both have weight 1f, so they split the
            // spare height of the column equally. That keeps the vehicle, title and explanation
            // grouped in the middle, with the button below them.
            Spacer(modifier = Modifier.weight(1f))

            // Car Icon
            LargeVehicleWithCable(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                cable = getChargingIcon(viewState.vehicleConnectionState),
                hasError = viewState.vehicleConnectionState == VehicleConnectionState.Failed
            )

            // Title
            Text(
                text = getTitleText(viewState.vehicleConnectionState),
                modifier = Modifier.defaultContentConstraints(),
                color = MaterialTheme.colors.primary,
                style = TextStyle.title24.copy(textAlign = TextAlign.Center)
            )

            // Explanation (message)
            Text(
                text = getExplanationText(viewState.vehicleConnectionState),
                modifier = Modifier.padding(start = 40.dp, top = 16.dp, end = 40.dp),
                color = MaterialTheme.colors.primary,
                style = TextStyle.bodyLargeRegular.copy(textAlign = TextAlign.Center)
            )

            Spacer(modifier = Modifier.weight(1f))

            // Action Button
            GALSATOButton(
                modifier = Modifier
                    .defaultContentConstraints()
                    .navigationBarsPadding()
                    .padding(bottom = 32.dp),
                onClick = {
                    when (val vcState = viewState.vehicleConnectionState) {
                        is VehicleConnectionState.ResumeSession -> onAction(
                            ResumeConnectSession(
                                viewState.userId,
                                vcState.sessionId
                            )
                        )

                        // A plain failure starts the whole connect flow again for the same user
                        // and vehicle. The resume case above instead reuses the sessionId carried
                        // by that state.
                        VehicleConnectionState.Failed -> onAction(
                            StartVehicleConnect(
                                viewState.userId, viewState.vehicleId
                            )
                        )

                        // Does nothing here. The button is also disabled while loading (see
                        // enabled below), so this branch exists only because the when must cover
                        // every state.
                        VehicleConnectionState.Loading -> {}
                        // Success ends the flow with isConnected = true. isChargingStationRequired
                        // is passed along so the caller can decide where to go next, matching the
                        // label chosen by getButtonText.
                        VehicleConnectionState.Success ->
                            onAction(
                                FinishVehicleConnect(
                                    isConnected = true,
                                    viewState.vehicleId,
                                    viewState.isChargingStationRequired,
                                )
                            )
                    }
                },
                text = getButtonText(viewState),
                colors = ButtonDefaults.aquaGALSATOPlusColors(),
                enabled = viewState.vehicleConnectionState != VehicleConnectionState.Loading
            ) {
                // The arrow icon sits inside the button after its text. Its content description
                // gives accessibility services a label for the icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "Volgende"
                )
            }
        }

        // The cancel link appears only in the two failure-like states. It is drawn in the box
        // above the scrolling column, at the top end, so it stays in place while the content
        // scrolls.
        if (viewState.vehicleConnectionState == VehicleConnectionState.Failed
            || viewState.vehicleConnectionState is VehicleConnectionState.ResumeSession
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(end = 12.dp, top = 48.dp)
                    .align(Alignment.TopEnd)
                    .clickable {
                        // Cancelling uses the same finish action as success but with isConnected =
                        // false. The caller can then leave the flow without a linked vehicle.
                        onAction(
                            FinishVehicleConnect(
                                isConnected = false,
                                vehicleId = viewState.vehicleId,
                                viewState.isChargingStationRequired,
                            )
                        )

                    }
            ) {
                Text(
                    text = "Annuleren",
                    color = MaterialTheme.colors.primary,
                    style = TextStyle.bodySmallThin,
                )
            }
        }
    }
}

/**
 * ResumeSession and Failed share the same failure title. The two states differ only in the
 * explanation text and in which action the button sends.
 */
private fun getTitleText(state: VehicleConnectionState): String {
    return when (state) {
        VehicleConnectionState.Loading -> "Data wordt geladen..."
        VehicleConnectionState.Success -> "Data laden gelukt!"
        is VehicleConnectionState.ResumeSession -> "Data laden mislukt!"
        VehicleConnectionState.Failed -> "Data laden mislukt!"
    }
}

/**
 * Only the ResumeSession explanation invites the user to try again. The Failed text stops after
 * the error sentence, even though both states show a retry button.
 */
private fun getExplanationText(state: VehicleConnectionState): String {
    return when (state) {
        VehicleConnectionState.Loading ->
            "Alle informatie wordt nu opgehaald, een moment geduld alsjeblieft."

        VehicleConnectionState.Success ->
            "Je kunt nu gebruik maken van Slim Laden in de app."

        is VehicleConnectionState.ResumeSession ->
            "Oeps, er is iets misgegaan bij het ophalen van de data. Je kunt het opnieuw proberen."

        VehicleConnectionState.Failed -> "Oeps, er is iets misgegaan bij het ophalen van de data."
    }
}

/**
 * The two failure-like states always get the retry label, whatever isChargingStationRequired is.
 * In every other state the flag picks the label. Example: a Success state with
 * isChargingStationRequired = true gets the charging-station label, and one with false gets the
 * go-to-app label.
 */
private fun getButtonText(viewState: VehicleConnectViewState): String {
    return when (viewState.vehicleConnectionState) {
        is VehicleConnectionState.ResumeSession, VehicleConnectionState.Failed ->
            "Opnieuw proberen"

        else -> {
            // This branch also covers Loading. The disabled button therefore already shows the
            // label it will have after success.
            if (viewState.isChargingStationRequired) {
                "Laadpaal koppelen"
            } else {
                "Naar de app"
            }
        }
    }
}

@Composable
private fun getChargingIcon(state: VehicleConnectionState): Painter {
    return when (state) {
        VehicleConnectionState.Loading -> painterResource(id = R.drawable.ic_charging_cable_green)
        VehicleConnectionState.Success -> painterResource(id = R.drawable.ic_charging_cable_blue)
        is VehicleConnectionState.ResumeSession -> painterResource(id = R.drawable.ic_charging_cable_red)
        VehicleConnectionState.Failed -> painterResource(id = R.drawable.ic_charging_cable_red)
    }
}

/**
 * The preview body contains only the theme wrapper and builds no VehicleConnectStatusScreen, so
 * the preview shows just the system UI frame.
 */
@Preview(showSystemUi = true)
@Composable
fun CarConnectLoadingPreview() {
    GALSATOTheme {
    }
}

/**
 * Like the loading preview, this renders an empty themed surface with no screen content and no
 * viewState.
 */
@Preview(showSystemUi = true)
@Composable
fun CarConnectSuccessPreview() {
    GALSATOTheme {
    }
}

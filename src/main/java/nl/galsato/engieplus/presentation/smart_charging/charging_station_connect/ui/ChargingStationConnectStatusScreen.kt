/*
 * Renders the charging-station connection status screen from a ChargingStationConnectViewState and
 * sends user choices back through the onAction callback. The connection state drives the whole
 * screen. Four private helpers map it to an icon, a title, an explanation and a button label. The
 * screen itself decides which action the bottom button sends and whether a cancel link is laid
 * over the top. Each state change also logs an analytics screen event, and two previews render the
 * Loading and Success states with empty ids.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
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
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectAction
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewState
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.FinishChargingStationConnect
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ResumeConnectSession
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.StartChargingStationConnect
import nl.galsato.shared.analytics.AnalyticsHelper

/**
 * Holds no state of its own beyond the scroll position and only sends actions, so the caller owns
 * the view state and must recompose with a new one for anything on screen to change.
 */
@Composable
fun ChargingStationConnectStatusScreen(
    viewState: ChargingStationConnectViewState,
    onAction: (ChargingStationConnectAction) -> Unit,
) {
    // Read during composition so the effect below can pass an Android context to the analytics
    // call without reading composition locals inside the coroutine.
    val context = LocalContext.current
    // Keyed on the connection state, so the screen is logged on entry into composition and again
    // for each state it reaches. Loading and ResumeSession both fall under the else branch.
    LaunchedEffect(key1 = viewState.chargingStationConnectionState) {
        AnalyticsHelper.logScreen(
            context,
            when (viewState.chargingStationConnectionState) {
                ChargingStationConnectionState.Success -> AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CHARGER_SUCCESS
                ChargingStationConnectionState.Failed -> AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CHARGER_FAILURE
                else -> AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CHARGER_LOADING
            }
        )
    }
    // BoxWithConstraints exposes maxHeight, which the column uses as its minimum height, so the
    // content fills at least the visible area and still scrolls when it is taller.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Stored in a local val so the click lambda below works on the state shown in this
        // composition, and so the ResumeSession branch can smart-cast and read sessionId.
        val state = viewState.chargingStationConnectionState
        // statusBarsPadding keeps the content below the system status bar, and the 124 dp spacer
        // then adds a fixed gap beneath it.
        Column(
            modifier = Modifier
                .heightIn(min = maxHeight)
                .fillMaxWidth()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(124.dp))
            // Decorative image with an empty content description, shifted 48 dp to the right of
            // the horizontally centred column.
            Image(
                painter = getChargingStationIcon(state),
                contentDescription = "",
                modifier = Modifier
                    .height(175.dp)
                    .offset(x = 48.dp),
                contentScale = ContentScale.FillHeight,
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = getTitleText(state),
                modifier = Modifier.defaultContentConstraints(),
                color = Color.snow,
                style = TextStyle.title24.copy(
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = getExplanationText(state),
                modifier = Modifier.padding(start = 40.dp, end = 40.dp, top = 16.dp),
                color = Color.snow,
                style = TextStyle.bodyLargeRegular.copy(textAlign = TextAlign.Center)
            )
            Spacer(modifier = Modifier.weight(1f))
            // The button is hidden while Loading, so its click handler below is only ever shown
            // for Failed, Success or ResumeSession, and its label comes from getButtonText.
            if (state != ChargingStationConnectionState.Loading) {
                GALSATOButton(
                    modifier = Modifier
                        .defaultContentConstraints()
                        .navigationBarsPadding()
                        .padding(bottom = 32.dp),
                    onClick = {
                        val action: ChargingStationConnectAction? = when (state) {
                            // After a failure, the whole connect flow starts again from the user
                            // id and charging location id held in the view state.
                            ChargingStationConnectionState.Failed -> StartChargingStationConnect(
                                viewState.userId,
                                viewState.chargingLocationId,
                            )

                            // Kept so the when stays exhaustive. Because the button is absent in
                            // Loading, this branch yields null and the null-safe let sends
                            // nothing.
                            ChargingStationConnectionState.Loading -> null
                            // true marks the flow as finished after success, while the cancel link
                            // sends the same action with false. The ResumeSession branch that
                            // follows resumes by the session id carried in that state rather than
                            // starting over.
                            ChargingStationConnectionState.Success -> FinishChargingStationConnect(true)

                            is ChargingStationConnectionState.ResumeSession -> ResumeConnectSession(
                                viewState.userId,
                                state.sessionId,
                            )
                        }
                        action?.let(onAction)
                    },
                    text = getButtonText(state),
                    colors = ButtonDefaults.aquaGALSATOPlusColors()
                )
            }
        }
        // Cancel link in the top end corner, laid over the scrolling content
        if (state == ChargingStationConnectionState.Loading || state == ChargingStationConnectionState.Failed) {
            // Keyed on onAction, so the cancel lambda is only rebuilt when the caller passes a new
            // callback, which keeps the clickable modifier stable across recompositions.
            val onCancel = remember(onAction) { { onAction(FinishChargingStationConnect(false)) } }
            // Placed after the column in the same box, so it draws above the scrolling content at
            // the top end. It appears for Loading and Failed, but not for ResumeSession or
            // Success.
            Box(
                modifier = Modifier
                    .padding(top = 48.dp, end = 12.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onCancel),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier,
                    text = "Annuleren",
                    color = Color.snow,
                    style = TextStyle.bodySmallThin
                )
            }
        }
    }
}

/**
 * Preview of the in-progress state, where the cancel link shows and the bottom button does not.
 */
@Composable
@Preview
fun ChargingStationConnectLoadingPreview() {
    GALSATOTheme {
        ChargingStationConnectStatusScreen(
            viewState = ChargingStationConnectViewState(
                chargingStationConnectionState = ChargingStationConnectionState.Loading,
                chargingLocationId = "",
                userId = "",
            ),
            onAction = {},
        )
    }
}

/**
 * Preview of the success state, where there is no cancel link and the button would send
 * FinishChargingStationConnect(true).
 */
@Composable
@Preview
fun ChargingStationConnectSuccessPreview() {
    GALSATOTheme {
        ChargingStationConnectStatusScreen(
            viewState = ChargingStationConnectViewState(
                chargingStationConnectionState = ChargingStationConnectionState.Success,
                chargingLocationId = "",
                userId = "",
            ),
            onAction = {},
        )
    }
}

/**
 * ResumeSession shares the in-progress title with Loading, so a resumed session reads the same as
 * a fresh connection attempt.
 */
private fun getTitleText(state: ChargingStationConnectionState): String {
    return when (state) {
        ChargingStationConnectionState.Loading,
        is ChargingStationConnectionState.ResumeSession -> "Laadpaal aan het koppelen..."

        ChargingStationConnectionState.Success -> "Je laadpaal is gekoppeld!"
        ChargingStationConnectionState.Failed -> "Laadpaal koppelen mislukt!"
    }
}

/**
 * Follows the same grouping as the title: Loading and ResumeSession share one text, and Success
 * and Failed each get their own.
 */
private fun getExplanationText(state: ChargingStationConnectionState): String {
    return when (state) {
        ChargingStationConnectionState.Loading,
        is ChargingStationConnectionState.ResumeSession -> "Alle informatie wordt nu opgehaald, een moment geduld alsjeblieft."

        ChargingStationConnectionState.Success -> "Je kunt nu gebruik maken van Slim Laden in de app."
        ChargingStationConnectionState.Failed -> "Er ging iets mis bij het koppelen van je laadpaal. Probeer het opnieuw."
    }
}

/**
 * ResumeSession shares the retry label with Failed, but its click resumes the session by id
 * instead of restarting. The Loading label is never displayed, because the button is hidden in
 * that state.
 */
private fun getButtonText(state: ChargingStationConnectionState): String {
    return when (state) {
        ChargingStationConnectionState.Failed,
        is ChargingStationConnectionState.ResumeSession -> "Opnieuw proberen"

        ChargingStationConnectionState.Loading -> "Naar de app"
        ChargingStationConnectionState.Success -> "Naar de app"
    }
}

/**
 * Marked composable because painterResource loads the drawable within the composition. Each
 * outcome gets its own drawable, while Loading and ResumeSession share one.
 */
@Composable
private fun getChargingStationIcon(state: ChargingStationConnectionState): Painter {
    return when (state) {
        ChargingStationConnectionState.Loading,
        is ChargingStationConnectionState.ResumeSession -> painterResource(R.drawable.ic_charging_station_blue)

        ChargingStationConnectionState.Success -> painterResource(R.drawable.ic_charging_station_green)
        ChargingStationConnectionState.Failed -> painterResource(R.drawable.ic_charging_station_red)
    }
}

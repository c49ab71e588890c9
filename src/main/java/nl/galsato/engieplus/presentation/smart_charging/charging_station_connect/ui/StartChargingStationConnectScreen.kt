/*
 * Renders the intro step of the charging-station connect flow and logs a screen view once when it
 * first appears. The body text and the "not listed" link text both switch on viewState.isRequired,
 * so they always show the same variant. User input leaves the screen only through onAction and
 * navController: the link sends ToChargingStationNotListed. The button sends either a resume or a
 * start action, then moves to the status route and removes this screen from the back stack.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.haze
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectAction
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewState
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.ChargingStationConnectionState
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ResumeConnectSession
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.StartChargingStationConnect
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ToChargingStationNotListed
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.navigation.ChargingStationConnectScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

@Composable
fun StartChargingStationConnectScreen(
    navController: NavHostController,
    onAction: (ChargingStationConnectAction) -> Unit,
    viewState: ChargingStationConnectViewState,
) {
    // The context is read here during composition because the LaunchedEffect block is not
    // composable and cannot read LocalContext.current itself.
    val context = LocalContext.current
    // With Unit as the key, the effect runs once when the screen enters composition and not on
    // recompositions. Leaving and re-entering composition logs the screen again.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_CONNECT_CHARGER_INTRO)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the title is given a value; the other positional arguments are passed as null or 0.
        GALSATOStepHeader(
            Modifier,
            "Koppel je laadpaal",
            null,
            0,
            null,
            null,
        )
        Column(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In the required variant, the supported brands are listed as bullet lines separated
            // by newlines. The other variant explains the benefit and the redirect to the
            // station's online environment.
            val contentText =
                if (viewState.isRequired) {
                    "Om met jouw automerk gebruik te kunnen maken van Slim Laden is een koppeling met je laadpaal nodig. " +
                        "Wij kunnen een koppeling maken met de volgende merken:\n\n •  Wallbox \n •  Easee \n •  Zaptec"
                } else {
                    "Door je laadpaal te koppelen aan de GALSATO app, kun je nóg meer besparen op je laadkosten." +
                        " We sturen je door naar de online omgeving van jouw laadpaal om deze te koppelen."
                }
            Text(
                text = contentText,
                color = Color.haze,
                style = TextStyle.bodyLargeRegular,
            )
            Spacer(
                modifier = Modifier.height(24.dp),
            )
            // The same isRequired flag is passed here so that the link paragraph matches the body
            // text above it.
            val text = chargingStationNotFoundText(viewState.isRequired)
            val annotatedStyle =
                TextStyle.bodyLargeRegular.copy(
                    color = Color.haze,
                )
            // The click lambda ignores the character offset that ClickableText supplies. Tapping
            // anywhere in the paragraph dispatches ToChargingStationNotListed, not just the
            // underlined span.
            ClickableText(
                text = text,
                style = annotatedStyle,
            ) {
                onAction(ToChargingStationNotListed)
            }
            // This weighted spacer takes the remaining height of the column, which pushes the
            // button to the bottom.
            Spacer(Modifier.weight(1f))
            GALSATOButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
                onClick = {
                    // Resume a pending connect session if there is one, otherwise start a new one
                    val action =
                        if (viewState.chargingStationConnectionState is ChargingStationConnectionState.ResumeSession) {
                            // This branch runs only for a ResumeSession state and reuses its
                            // sessionId instead of starting a new session.
                            ResumeConnectSession(
                                viewState.userId,
                                viewState.chargingStationConnectionState.sessionId,
                            )
                        } else {
                            // Every state other than ResumeSession lands here, and the new session
                            // is keyed by chargingLocationId instead of a session id.
                            StartChargingStationConnect(
                                viewState.userId,
                                viewState.chargingLocationId,
                            )
                        }
                    logSelectContent("smart_charging_start_connect_charger")
                    onAction(action)
                    navController.navigate(ChargingStationConnectScreens.ChargingStationConnectStatus.route) {
                        // With inclusive set to true, the start screen itself is also popped.
                        // Pressing Back on the status screen therefore skips this intro instead of
                        // returning to it.
                        popUpTo(ChargingStationConnectScreens.StartChargingStationConnection.route) {
                            inclusive = true
                        }
                    }
                },
                text = "Laadpaal koppelen",
                colors = ButtonDefaults.aquaGALSATOPlusColors(),
            ) {
            }
            // A Spacer with navigationBarsPadding is as tall as the navigation bar inset, which
            // keeps the button clear of the system bar.
            Spacer(Modifier.navigationBarsPadding())
        }
    }
}

/**
 * Builds the link paragraph in three parts: a lead-in, an underlined "Lees hier", and a suffix.
 * For isRequired = false it yields "Staat jouw laadpaal er niet tussen? Lees hier waarom." For
 * true, the lead-in ends with a newline, so "Lees hier wat je kan doen." starts on its own line.
 */
private fun chargingStationNotFoundText(isRequired: Boolean): AnnotatedString {
    val state =
        buildAnnotatedString {
            if (isRequired) {
                append(
                    "Staat jouw laadpaal er niet tussen? Dan kun je helaas nog niet starten met Slim Laden.\n",
                )
            } else {
                append("Staat jouw laadpaal er niet tussen? ")
            }
            // The span style applies only to text appended inside this block. Only "Lees hier"
            // gets the medium font and underline, even though clicks are handled for the whole
            // string.
            withStyle(
                SpanStyle(
                    fontFamily = ClanProFont.medium,
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                append(
                    "Lees hier",
                )
            }
            // The suffix is chosen with the same flag so the sentence reads on without a break
            // after the link.
            if (isRequired) {
                append(" wat je kan doen.")
            } else {
                append(" waarom.")
            }
        }
    return state
}

@Composable
fun StartChargingStationConnectScreenRequiredPreview() {
    RegistrationTheme {
    }
}

@Composable
fun StartChargingStationConnectScreenNotRequiredPreview() {
    RegistrationTheme {
    }
}

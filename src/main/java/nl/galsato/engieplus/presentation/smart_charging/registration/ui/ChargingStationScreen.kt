/*
 * Renders the smart-charging registration step that asks whether the user has their own charging
 * station at home. It logs the screen view once on entry, then offers a yes and a no button. Each
 * button logs its own select-content event before navigating: yes goes to the smart meter
 * permission route, no goes to the charging station required route. Back defaults to popping the
 * navigation back stack, while cancel must be supplied by the caller.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.bodyLargeBold
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.RegistrationScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

/**
 * The default for onBackClicked captures navController, so callers that pass only navController
 * and onCancelClicked get a plain back-stack pop.
 */
@Composable
fun ChargingStationScreen(
    navController: NavHostController,
    onBackClicked: () -> Unit = { navController.popBackStack() },
    onCancelClicked: () -> Unit
) {
    // The context is read during composition because LocalContext can only be accessed in a
    // composable, and the effect below needs it.
    val context = LocalContext.current

    // Keyed on Unit, the effect runs once each time the screen enters composition rather than on
    // every recomposition, so recomposition does not log duplicate screen views.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_REGISTER_HAS_CHARGER)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // currentStep is fixed at 3 for this screen's place in the flow, and the header forwards
        // its back and cancel taps to this screen's callbacks.
        GALSATOStepHeader(
            stepTitle = "Heb je thuis een eigen laadpaal?",
            currentStep = 3,
            onBackClicked = onBackClicked,
            onCancelClicked = onCancelClicked
        )
        Column(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Voor Slim Laden heb je een eigen laadpaal nodig.",
                color = MaterialTheme.colors.primary,
                style = TextStyle.bodyLargeRegular
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The analytics event is logged before navigate pushes the next route, so a tap is
            // recorded even if navigation fails afterwards.
            Button(
                onClick = {
                    logSelectContent("smart_charging_has_charger_yes")
                    navController.navigate(RegistrationScreens.SmartMeterPermission.route)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(vertical = 26.dp),
                content = {
                    Text(
                        text = "Ja.",
                        style = TextStyle.bodyLargeBold
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This button mirrors the yes button but logs the no event and leads to a different
            // route.
            Button(
                onClick = {
                    logSelectContent("smart_charging_has_charger_no")
                    navController.navigate(RegistrationScreens.ChargingStationRequired.route)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(vertical = 26.dp),
                content = {
                    Text(
                        text = "Nee",
                        style = TextStyle.bodyLargeBold
                    )
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ChargingStationScreenPreview() {
    // RegistrationTheme supplies the MaterialTheme colors the texts use, and the preview passes a
    // fresh controller and an empty cancel callback.
    RegistrationTheme {
        ChargingStationScreen(
            onCancelClicked = {},
            navController = rememberNavController()
        )
    }
}

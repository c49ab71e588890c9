/*
 * Shows the first smart-charging registration step as a full-screen Compose layout with a step
 * header and two full-width yes/no buttons. A screen view is logged when the screen enters
 * composition. Each button logs a select-content event and then navigates through the supplied
 * NavHostController, to car selection or to the car-type-not-supported screen. Back defaults to
 * popping the back stack, while cancel is left to the caller.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.RegistrationScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.navigation.CarSelectionScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent

/**
 * The default back handler can use navController because Kotlin default values may refer to
 * earlier parameters. onCancelClicked has no default, so every caller must supply it.
 */
@Composable
fun CarTypeScreen(
    navController: NavHostController,
    onBackClicked: () -> Unit = {
        navController.popBackStack()
    },
    onCancelClicked: () -> Unit,
) {
    val context = LocalContext.current
    // The constant Unit key means the screen-view log runs once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(
            context = context,
            screen = AnalyticsHelper.Screen.SMART_CHARGING_REGISTER_HAS_CAR
        )
    }

    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // currentStep = 1 puts this screen first in the header's step sequence.
        GALSATOStepHeader(
            currentStep = 1,
            stepTitle = "Heb je een elektrische auto?",
            onBackClicked = onBackClicked,
            onCancelClicked = onCancelClicked
        )

        Column(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The select-content event is logged before navigating, so the choice is recorded even
            // though the screen is then covered by the next destination.
            Button(
                onClick = {
                    logSelectContent("smart_charging_has_car_yes")
                    navController.navigate(CarSelectionScreens.CarSelection.withPrefix(""))
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(vertical = 26.dp)
            ) {
                Text("Ja")
            }
            // The 8dp spacer separates the two buttons, which share the same width, shape and
            // padding so they look alike.
            Spacer(modifier = Modifier.height(8.dp))
            Button(
                onClick = {
                    logSelectContent("smart_charging_has_car_no")
                    navController.navigate(RegistrationScreens.CarTypeNotSupported.route)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(vertical = 26.dp)
            ) {
                Text("Nee")
            }
        }
    }
}

@Preview
@Composable
fun CarTypeScreenPreview() {
    RegistrationTheme {
        // The preview relies on the default back handler and passes a no-op cancel.
        CarTypeScreen(
            navController = rememberNavController(),
            onCancelClicked = {}

        )
    }
}

/*
 * Shows a registration step with a fixed step header above a scrollable conditions text, followed
 * by a consent checkbox and a forward button unless the screen is read-only. The only local state
 * is whether the consent box is ticked, and it is read when the button is clicked to pick the next
 * route. Navigation goes through the passed-in NavHostController, while back and cancel are handed
 * straight to the header. The preview functions render the screen inside RegistrationTheme in
 * light and dark mode on portrait, landscape and tablet device specs.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.haze
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.RegistrationScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme

@Composable
fun SmartMeterPermissionScreen(
    navController: NavHostController,
    isReadOnly: Boolean = false,
    onBackClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {

    // The outer column applies only status-bar padding, so the header stays below the status bar;
    // the bottom inset is handled by navigationBarsPadding on the button further down.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The step number is fixed at 4, and back and cancel are forwarded unchanged, so this
        // screen does no handling of its own for them.
        GALSATOStepHeader(
            stepTitle = stringResource(R.string.meter_allocation_conditions_title),
            currentStep = 4,
            onBackClicked = onBackClicked,
            onCancelClicked = onCancelClicked
        )

        // Only this inner column scrolls, so a long conditions text stays reachable while the
        // header above remains in place.
        Column (
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(R.string.meter_allocation_conditions),
                modifier = Modifier.applyDefaultSizeAndPadding(),
                color = Color.haze,
                style = TextStyle.bodyLargeRegular
            )
            Spacer(modifier = Modifier.height(40.dp))

            Spacer(Modifier.weight(1f))

            // In read-only mode the whole consent block is left out, so the header's back and
            // cancel are then the only ways off this screen.
            if (!isReadOnly) {
                // The translucent tint at 20% alpha sets the consent area apart from the
                // conditions text above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color(0xFFF0F6F9).copy(alpha = .2f)
                        ),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The state lives inside the if block, so it survives recreation through
                    // rememberSaveable, but it starts over as false if isReadOnly switches to true
                    // and back. It starts unticked, so a click on the button without ticking leads
                    // to the permission-required route.
                    var termsAccepted by rememberSaveable { mutableStateOf(false) }

                    Spacer(Modifier.height(24.dp))

                    // The checkbox is controlled: it shows termsAccepted, and only onCheckedChange
                    // writes the new value back, which triggers recomposition.
                    GALSATOCheckbox(
                        modifier = Modifier.defaultContentConstraints(),
                        checked = termsAccepted,
                        text = "Ja, ik geef toestemming aan GALSATO en de netbeheerder voor slimme meterallocatie voor de uitvoering van de dienst Slim Laden.",
                        checkBoxColor = Color.aqua,
                        textColor = MaterialTheme.colors.onBackground,
                        onCheckedChange = {
                            termsAccepted = it
                        },
                        textStyle = TextStyle.bodyTinyRegular,
                        textPadding = PaddingValues(start = 16.dp)
                    )

                    Spacer(Modifier.height(24.dp))

                    // The button is never disabled; the consent check happens at click time
                    // instead. For example, with the box unticked, a click navigates to
                    // SmartMeterPermissionRequired, and with it ticked, to AddressSelection. Each
                    // click pushes a new destination onto the controller.
                    GALSATOButton(
                        onClick = {
                            navController.navigate(
                                if (termsAccepted)
                                    RegistrationScreens.AddressSelection.route
                                else
                                    RegistrationScreens.SmartMeterPermissionRequired.route
                            )
                        },
                        text = "Volgende",
                        colors = ButtonDefaults.aquaGALSATOPlusColors(),
                        modifier = Modifier
                            .defaultContentConstraints()
                            .navigationBarsPadding()
                            .padding(bottom = 32.dp),
                    ) {
                        // The icon reuses the button label as its content description, so screen
                        // readers announce the same text.
                        Icon(painterResource(R.drawable.ic_arrow_right), "Volgende")
                    }
                }
            }
        }
    }
}

/**
 * These annotations render the same composable three times: with the default ui mode, and with
 * night mode forced on and off.
 */
@Preview(name = "Portrait", showBackground = true)
@Preview(
    name = "Portrait - Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Portrait - Light",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
fun SmartMeterPermissionPreview() {
    // The theme wrapper is needed so that theme values such as MaterialTheme.colors.onBackground
    // resolve; isReadOnly keeps its default of false, so the consent block is shown.
    RegistrationTheme {
        SmartMeterPermissionScreen(
            navController = rememberNavController(),
            onBackClicked = {},
            onCancelClicked = {}
        )
    }
}

/**
 * These previews use a 1280 by 720 dp device spec to check the layout in landscape, where the
 * scrollable column has less height.
 */
@Preview(
    name = "Landscape",
    showBackground = true,
    device = "spec:width=1280dp,height=720dp,dpi=300",
)
@Preview(
    name = "Landscape - Dark",
    showBackground = true,
    device = "spec:width=1280dp,height=720dp,dpi=300",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Landscape - Light",
    showBackground = true,
    device = "spec:width=1280dp,height=720dp,dpi=300",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
fun SmartMeterPermissionLandscapePreview() {
    // Like the portrait preview, it uses a freshly remembered nav controller and no-op back and
    // cancel handlers.
    RegistrationTheme {
        SmartMeterPermissionScreen(
            navController = rememberNavController(),
            onBackClicked = {},
            onCancelClicked = {}
        )
    }
}

/**
 * These previews use an 834 by 1194 dp device spec to check how the fixed-width content
 * constraints look on a wider screen.
 */
@Preview(
    name = "Tablet",
    showBackground = true,
    device = "spec:width=834dp,height=1194dp,dpi=183",
)
@Preview(
    name = "Tablet - Dark",
    showBackground = true,
    device = "spec:width=834dp,height=1194dp,dpi=183",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Preview(
    name = "Tablet - Light",
    showBackground = true,
    device = "spec:width=834dp,height=1194dp,dpi=183",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Composable
fun SmartMeterPermissionTabletPreview() {
    // This is the same call as the other previews; only the device spec and ui mode in the
    // annotations differ.
    RegistrationTheme {
        SmartMeterPermissionScreen(
            navController = rememberNavController(),
            onBackClicked = {},
            onCancelClicked = {}
        )
    }
}

/*
 * Shows the meter allocation conditions text in a modal scaffold with a fixed Dutch title. It logs
 * a screen-view analytics event when it appears. Back presses go to the caller's onBack.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.info

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.engieplus.presentation.R
import nl.galsato.shared.analytics.AnalyticsHelper

@Composable
fun MeterAllocationConditionsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on Unit, the effect runs once when the screen enters composition, not on
    // recomposition, so each new entry logs one more view.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_REGISTER_TERMS)
    }
    GALSATOModalScaffoldV2(
        title = "Voorwaarden slimme meter allocatie",
        onBackClicked = onBack
    ) {
        Spacer(Modifier.height(16.dp))
        // The body comes from a string resource and is limited by the shared content constraints,
        // while the title above is a hardcoded literal.
        Text(
            text = stringResource(R.string.meter_allocation_conditions),
            modifier = Modifier.defaultContentConstraints(),
            color = Color.gunMetal,
            style = TextStyle.bodyLargeRegular
        )
        // Leaves space after the text so it does not end flush against the bottom of the scaffold.
        Spacer(Modifier.height(24.dp))
    }
}

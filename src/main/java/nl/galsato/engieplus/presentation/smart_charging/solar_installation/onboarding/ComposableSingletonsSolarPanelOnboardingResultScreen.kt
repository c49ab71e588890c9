/*
 * Holds three composable lambdas, each created once when the object initialises and given a fixed
 * integer key, so callers can share one instance instead of building a new lambda on each
 * composition. The first draws the right-arrow icon labelled "Terug naar de app". The second shows
 * the "Instellingen" button text in the default button style. The third renders
 * SolarPanelOnboardingResultScreen with two empty callbacks, so neither of its actions does
 * anything.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.R
import nl.galsato.compose.ui.theme.buttonDefault

/**
 * The suppression covers the casts of each composableLambdaInstance result to its plain composable
 * function type.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsSolarPanelOnboardingResultScreenKt {
    var lambda1: @Composable () -> Unit = composableLambdaInstance(
            /* key = */ -311075254,
            /* tracked = */ false,
            /* block = */ @Composable {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = "Terug naar de app",
                )
            },
        ) as @Composable () -> Unit

    var lambda2: @Composable RowScope.() -> Unit = composableLambdaInstance(
            /* key = */ 833881805,
            /* tracked = */ false,
            /* block = */ @Composable fun RowScope.() {
                Text(
                    text = "Instellingen",
                    style = TextStyle.buttonDefault,
                )
            },
        ) as @Composable RowScope.() -> Unit

    var lambda3: @Composable () -> Unit = composableLambdaInstance(
            /* key = */ 1884028507,
            /* tracked = */ false,
            /* block = */ @Composable {
                SolarPanelOnboardingResultScreen({}, {})
            },
        ) as @Composable () -> Unit
}

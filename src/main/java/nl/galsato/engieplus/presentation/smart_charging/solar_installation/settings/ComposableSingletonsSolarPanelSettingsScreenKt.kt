package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsSolarPanelSettingsScreenKt {
    // Creating a singleton to not create a new Composable lambda every recomposition

    /**
     * Progress indicator shown as animated visibility content.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(24.dp),
                color = Color.aqua,
            )
        }

    /**
     * Settings screen with an action handler that does nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda2: @Composable () -> Unit =
        {
            SolarPanelSettingsScreen(solarPanelSettingsViewModel, {})
        }

    /**
     * Settings screen with an action handler that does nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda3: @Composable () -> Unit =
        {
            SolarPanelSettingsScreen(solarPanelSettingsViewModel, {})
        }

    /**
     * Settings screen with an action handler that does nothing.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda4: @Composable () -> Unit =
        {
            SolarPanelSettingsScreen(solarPanelSettingsViewModel, {})
        }
}

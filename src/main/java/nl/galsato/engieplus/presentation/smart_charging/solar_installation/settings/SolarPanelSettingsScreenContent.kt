/*
 * Renders the solar panel settings screen as one column of tappable rows that read the current
 * SolarPanelSettingsState and report taps through onAction. The rows fall into two titled groups:
 * basic settings (watt peak and orientation) and advanced settings (tilt angle). Each row gets its
 * own test-tag semantics helper and an onClick that a matching click factory builds from onAction.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import nl.galsato.compose.ui.theme.ash

/**
 * Reading state.value inside this composable means each new state value recomposes the rows.
 */
@Composable
internal fun AnimatedVisibilityScope.SolarPanelSettingsScreenContent(
    state: State<SolarPanelSettingsState>,
    onAction: (SolarPanelSettingsAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SolarSettingTitle("Basis instellingen")
        // Watt peak is rounded to the nearest whole number for display, so 1999.6 shows as 2000
        // Wp.
        SolarSettingRow(
            modifier = Modifier.semantics(mergeDescendants = false) { WattPeakButtonTestTag(this) },
            title = "Piekvermogen zonnesysteem",
            value = "${state.value.wattPeak.roundToInt()} Wp",
            onClick = GoToWattPeakClick(onAction),
        )
        Divider(color = Color.ash.copy(alpha = 0.5f), thickness = 1.dp, startIndent = 16.dp)
        SolarSettingRow(
            modifier = Modifier.semantics(mergeDescendants = false) { OrientationButtonTestTag(this) },
            title = "Ori\u00ebntatie",
            value = state.value.orientation.displayName,
            onClick = GoToOrientationClick(onAction),
        )

        Spacer(modifier = Modifier.height(24.dp))
        SolarSettingTitle("Geavanceerd")
        // Angle is an Int shown with a degree sign appended, so 30 becomes 30°.
        SolarSettingRow(
            modifier = Modifier.semantics(mergeDescendants = false) { AngleButtonTestTag(this) },
            title = "Hellingshoek",
            value = state.value.angle.toString() + "\u00b0",
            onClick = GoToAngleClick(onAction),
        )
    }
}

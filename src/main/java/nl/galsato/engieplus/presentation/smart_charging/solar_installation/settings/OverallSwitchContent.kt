/*
 * Draws the overall on/off switch for the solar panel settings from the shared settings state, and
 * sends each toggle to the view model through OverallEnabledSetter. The switch is controlled: its
 * position comes only from isOverallEnabled, so a tap moves it only once the view model changes
 * that state.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel.SolarPanelSettingsViewModel

@Composable
internal fun AnimatedVisibilityScope.OverallSwitchContent(
    viewModel: SolarPanelSettingsViewModel,
    state: State<SolarPanelSettingsState>
) {
    val modifier = Modifier
        .semantics(properties = OverallSwitchTestTag)
        .height(32.dp)
    // Reading state.value here makes this composable recompose whenever the settings state
    // changes.
    val isEnabled = state.value.isOverallEnabled
    // Both thumbs use the primary color, so only the track color shows on versus off, and alpha 1f
    // draws the tracks at full opacity.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = MaterialTheme.colors.primary,
        checkedTrackColor = Color.aqua,
        checkedTrackAlpha = 1f,
        uncheckedThumbColor = MaterialTheme.colors.primary,
        uncheckedTrackColor = Color.ash,
        uncheckedTrackAlpha = 1f
    )
    Switch(
        modifier = modifier,
        checked = isEnabled,
        colors = colors,
        onCheckedChange = OverallEnabledSetter(viewModel)
    )
}

/*
 * Shows a settings row that lets the user turn smart charging on or off, backed by a Hilt-provided
 * view model. SmartChargingToggle collects the view model's UI state with lifecycle awareness,
 * shows each emitted event as a long toast, and hands the state and the view model's setter to
 * SmartChargingToggleContent. The content composable keeps no state of its own. Both the row and
 * the switch report the requested value through onChanged, and both lock while loading or when
 * toggling is not allowed.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin

@Composable
fun SmartChargingToggle(modifier: Modifier = Modifier) {
    val viewModel = hiltViewModel<SmartChargingToggleViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on a constant, so collection starts once when this enters the composition and is
    // cancelled when it leaves, rather than restarting on every recomposition.
    LaunchedEffect(true) {
        viewModel.uiEvent.collect { event ->
            Toast.makeText(context, event, Toast.LENGTH_LONG).show()
        }
    }

    SmartChargingToggleContent(
        modifier = modifier,
        state = state,
        onChanged = viewModel::setSmartChargingEnabled,
    )
}

@Composable
fun SmartChargingToggleContent(
    modifier: Modifier = Modifier,
    state: SmartChargingToggleUIState,
    onChanged: (Boolean) -> Unit,
) {
    // The 48dp minimum height keeps the whole row a comfortable touch target even though its text
    // is short.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                enabled = state.canBeToggled && !state.isLoading,
            ) {
                // Sends the inverse of the current value, so enabled true sends false. Nothing
                // changes locally; the switch only moves once new state arrives.
                onChanged(!state.isSmartChargingEnabled)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Gebruik Slim Laden",
                style = TextStyle.bodyLargeRegular,
            )
            Text(
                text = "Verdien geld en bespaar op je laadkosten",
                style = TextStyle.bodySmallThin,
            )
        }

        Box(contentAlignment = Alignment.Center) {
            // Uses the same enabled rule as the row, so the two inputs always lock together.
            // onCheckedChange passes the switch's requested value straight through.
            Switch(
                checked = state.isSmartChargingEnabled,
                enabled = state.canBeToggled && !state.isLoading,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.primary,
                    checkedTrackColor = MaterialTheme.colors.primary.copy(alpha = 0.38f)
                ),
                // Hidden while loading; the progress indicator takes its place
                modifier = Modifier
                    .alpha(
                        if (state.isLoading) 0f else 1f,
                    ),
                onCheckedChange = onChanged,
            )

            // Drawn in the same centered box, on top of the transparent switch, so the row keeps
            // its size while loading.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

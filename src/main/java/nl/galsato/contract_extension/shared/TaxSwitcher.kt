/*
 * Shows a label and a switch for whether tax is included. Outside inspection mode the switch reads
 * a Boolean flow from TaxPreferences with isMKB set to true. Each toggle launches a coroutine that
 * stores the new value through saveTaxPreference, and the switch changes only when the flow emits
 * that value. In previews a remembered local state stands in for the stored flow.
 */
package nl.galsato.contract_extension.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.R

/**
 * The default colors keep aqua for the checked thumb and track even when disabled; the checked
 * track is drawn at 0.38 alpha and the unchecked ash track fully opaque.
 */
@Composable
fun TaxSwitcher(
    modifier: Modifier = Modifier,
    contentColor: Color = Color.night,
    switchColors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = Color.aqua,
        checkedTrackColor = Color.aqua,
        checkedTrackAlpha = 0.38f,
        uncheckedThumbColor = Color.snow,
        uncheckedTrackColor = Color.ash,
        uncheckedTrackAlpha = 1.0f,
        disabledCheckedThumbColor = Color.aqua,
        disabledCheckedTrackColor = Color.aqua,
    )
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the label all width the switch leaves, pushing the switch to the row's
        // end.
        Text(
            text = stringResource(R.string.tax_switcher_text),
            modifier = Modifier.weight(1F),
            color = contentColor,
            style = TextStyle.bodyLargeRegular,
        )

        // This scope is cancelled when the row leaves composition, taking any pending save with
        // it.
        val scope = rememberCoroutineScope()
        val isInspecting = LocalInspectionMode.current
        // Previews can't read the stored preference, so they use a local state instead
        val includeTax: State<Boolean> = if (isInspecting) {
            remember { mutableStateOf(false) }
        } else {
            // The switch shows unchecked from the initial value false until the flow first emits.
            TaxPreferences.getIncludeTax(isMKB = true)
                .collectAsState(initial = false)
        }

        // Because checked comes only from includeTax, a tap shows no change until the stored value
        // returns through the flow.
        Switch(
            checked = includeTax.value,
            onCheckedChange = {
                scope.launch { TaxPreferences.saveTaxPreference(includeTax = it) }
            },
            colors = switchColors,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewTaxSwitcher() {
    // Previews run in inspection mode, so this takes the local-state branch.
    TaxSwitcher()
}

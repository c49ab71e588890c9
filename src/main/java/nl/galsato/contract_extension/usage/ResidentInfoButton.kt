/*
 * Renders a text button whose tap flips the residential-function info flag through
 * ResidentInfoToggle, which also logs the tap.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ResidentInfoButton(
    openResidentInfo: MutableState<Boolean>,
) {
    // Keyed on the state, remember reuses one toggle until a different state object is passed.
    TextButton(
        onClick = remember(openResidentInfo) { ResidentInfoToggle(openResidentInfo) },
    ) {
        Text(
            text = "Gebruiken voor verblijfsfunctie",
        )
    }
}

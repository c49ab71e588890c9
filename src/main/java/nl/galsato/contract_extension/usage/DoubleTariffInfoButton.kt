/*
 * Renders a text button whose tap flips the double-tariff info flag through
 * DoubleTariffInfoToggle, which also logs the tap.
 */
package nl.galsato.contract_extension.usage

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun DoubleTariffInfoButton(
    openDoubleTariffInfo: MutableState<Boolean>,
) {
    // remember keyed on the state keeps one toggle instance across recompositions and builds a new
    // one when a different state object is passed.
    TextButton(
        onClick = remember(openDoubleTariffInfo) { DoubleTariffInfoToggle(openDoubleTariffInfo) },
    ) {
        Text(
            text = "Gebruiken voor dubbel tarief",
        )
    }
}

/*
 * Composable function object that shows the car name from the given UI state as text in the
 * title16 style.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import nl.galsato.compose.ui.theme.title16

internal class ChargeSettingsCarNameTitle(
    private val state: ChargeSettingsUIState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = state.carName,
            style = TextStyle.title16
        )
    }
}

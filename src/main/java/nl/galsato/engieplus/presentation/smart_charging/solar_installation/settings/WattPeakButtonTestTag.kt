/*
 * Marks a semantics node with the watt peak button's test tag so tests can find it by that string.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object WattPeakButtonTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "button_watt_peak"
    }
}

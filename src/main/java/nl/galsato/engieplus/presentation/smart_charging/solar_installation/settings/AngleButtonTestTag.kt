/*
 * Tags a semantics node with a fixed test tag so UI tests can find the angle button.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object AngleButtonTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "button_angle"
    }
}

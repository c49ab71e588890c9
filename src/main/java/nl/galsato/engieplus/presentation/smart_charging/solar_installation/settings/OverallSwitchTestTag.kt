/*
 * A single shared semantics block that gives the overall switch its test tag, and
 * OverallSwitchContent passes it to Modifier.semantics.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object OverallSwitchTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "switch_overall"
    }
}

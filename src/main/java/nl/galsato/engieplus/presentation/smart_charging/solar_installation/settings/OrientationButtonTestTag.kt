/*
 * A single shared semantics block that marks a node with the orientation button's test tag.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object OrientationButtonTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semantics: SemanticsPropertyReceiver
    ) {
        // Lookups by tag must use this exact string, so renaming it breaks them.
        semantics.testTag = "button_orientation"
    }
}

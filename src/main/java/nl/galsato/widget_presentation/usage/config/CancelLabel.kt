/*
 * Shows the fixed cancel text as row content, such as the label inside a button.
 */
package nl.galsato.widget_presentation.usage.config

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CancelLabel() {
    Text(text = "Annuleren")
}

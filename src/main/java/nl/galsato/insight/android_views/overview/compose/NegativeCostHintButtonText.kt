/*
 * Defines the content lambda for the negative-cost hint button, a single "Meer info" label in the
 * default button text style, run inside a RowScope.
 */
package nl.galsato.insight.android_views.overview.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.buttonDefault

internal val negativeCostHintButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Meer info",
        style = TextStyle.buttonDefault,
    )
}

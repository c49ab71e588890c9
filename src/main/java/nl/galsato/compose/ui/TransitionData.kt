/*
 * Bundles two button widths and two alphas behind file-private read-only properties.
 */
package nl.galsato.compose.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp

private class TransitionData(
    firstButtonWidth: State<Dp>,
    secondButtonWidth: State<Dp>,
    firstButtonAlpha: State<Float>,
    secondButtonAlpha: State<Float>,
) {
    /**
     * Each `by` reads the State's value on every access, so reads stay current.
     */
    val firstButtonWidth by firstButtonWidth
    val secondButtonWidth by secondButtonWidth
    val firstButtonAlpha by firstButtonAlpha
    val secondButtonAlpha by secondButtonAlpha
}

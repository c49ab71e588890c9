/*
 * Draws an ash line across the full width at the top edge; the stroke width is the plain number 1,
 * so it is one pixel.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.ash

internal val DetailSeparatorCanvas = fun DrawScope.() {
    drawLine(Color.ash, Offset(0f, 0f), Offset(size.width, 0f), 1.dp.value)
}

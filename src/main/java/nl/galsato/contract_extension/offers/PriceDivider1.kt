package nl.galsato.contract_extension.offers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import nl.galsato.compose.ui.theme.ash

// Draws a horizontal line along the top edge of the canvas
private fun DrawScope.PriceDivider1() {
    // Both ends sit at y = 0 and span 0 to size.width, so the line always matches the current
    // canvas width.
    drawLine(Color.ash, Offset.Zero, Offset(size.width, 0f))
}

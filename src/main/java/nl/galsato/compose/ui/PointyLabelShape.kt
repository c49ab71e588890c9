package nl.galsato.compose.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Label outline with a right-pointing tip, whose corners are rounded only when drawn by
 * drawOnCanvas.
 */
class PointyLabelShape(
    private val arrowWidth: Dp,
    private val roundedCornerSize: Dp = 12.dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val trianglePath = Path().apply {

            // The path starts at (0, 0), so this is the top edge. With width 200 and arrowWidth
            // 24.dp at density 1, it ends at x = 176.
            lineTo(size.width - with(density) { arrowWidth.toPx() }, y = 0f)

            // The tip sits on the right edge, halfway down.
            lineTo(size.width, size.center.y)

            // Create a line to the bottom.
            lineTo(size.width - with(density) { arrowWidth.toPx() }, size.height)

            // Create a line to the left corner of the bottom.
            lineTo(0f, size.height)

            // Closing draws the left edge back to the origin.
            close()
        }
        return Outline.Generic(trianglePath)
    }

    fun drawOnCanvas(
        canvas: Canvas,
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
        color: Color
    ) {

        return canvas.drawOutline(
            createOutline(size, layoutDirection, density),
            paint = Paint().apply {
                this.color = color
                // The rounding lives in the paint, so the Outline returned by createOutline keeps
                // sharp corners.
                pathEffect = PathEffect.cornerPathEffect(with(density) { roundedCornerSize.toPx() })
                isAntiAlias = true
            }
        )
    }
}

/*
 * Builds a generic outline whose rectangular body begins arrowSize.height below the top, with a
 * triangle rising from the body's edge to y = 0 at the horizontal center.
 */
package nl.galsato.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rectangle with an upward-pointing arrow centered on its top edge.
class ArrowButtonShape(private val arrowSize: Size) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        path.apply {
            reset()
            // For example, size 200x60 with a 20x10 arrow traces (0,10), (90,10), (100,0),
            // (110,10), (200,10), (200,60), (0,60).
            moveTo(0f, arrowSize.height)
            lineTo(size.center.x - arrowSize.width / 2, arrowSize.height)
            lineTo(size.center.x, 0f)
            lineTo(size.center.x + arrowSize.width / 2, arrowSize.height)
            lineTo(size.width, arrowSize.height)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}

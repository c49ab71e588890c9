/*
 * Builds a Compose Shape whose outline is one ellipse centred horizontally and a quarter of the
 * height down, with radii of the full width and three quarters of the height, so its lowest point
 * meets the bottom edge.
 */
package nl.galsato.compose.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 *
 * Vertical Circle cutout with centered center
 *
 */
internal object VerticalCircleCutoutShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path().apply {
            // For a 100x40 size, the rect starts at (-50, -20) and measures 200x60, which centres
            // the oval at (50, 10) with its bottom at y = 40.
            addOval(
                Rect(
                    -size.center,
                    size = Size(
                        width = size.width * 2,
                        height = size.height * 1.5F,
                    ),
                ),
            )
        }

        return Outline.Generic(path)
    }
}

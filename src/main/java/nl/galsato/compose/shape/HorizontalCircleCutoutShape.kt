/*
 * Builds a Compose Shape whose outline is one ellipse centred on the midpoint of the left edge,
 * with a horizontal radius equal to the width and a vertical radius equal to the height.
 */
package nl.galsato.compose.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 *
 * Horizontal Circle cutout with centered center
 *
 */
internal object HorizontalCircleCutoutShape : Shape {
    /**
     * Layout direction and density are unused, so right-to-left layouts get the same left-anchored
     * outline.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path().apply {
            // For a 100x40 size, the rect starts at (-100, -20) and measures 200x80, which centres
            // the oval at (0, 20).
            addOval(
                Rect(
                    Offset(
                        x = size.width / -1F,
                        y = size.height / -2,
                    ),
                    size = Size(
                        width = size.width * 2,
                        height = size.height * 2,
                    ),
                ),
            )
        }

        return Outline.Generic(path)
    }
}

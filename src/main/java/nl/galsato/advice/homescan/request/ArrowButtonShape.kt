/*
 * Compose Shape whose outline is one oval, offset and enlarged beyond the component's bounds so
 * that only part of its curve shows inside the box.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object ArrowButtonShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ) = Outline.Generic(
        Path().apply {
            // The oval starts at minus half the size and is twice as wide and one and a half times
            // as tall; for 100 by 40 it spans x −50..150 and y −20..40, centred at (50, 10), so
            // inside the box it meets the bottom edge only at x 50 and sits at y 36 at both sides.
            addOval(
                Rect(
                    -size.center,
                    Size(size.width * 2f, size.height * 1.5f)
                )
            )
        }
    )
}

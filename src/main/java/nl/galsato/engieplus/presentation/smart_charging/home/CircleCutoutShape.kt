/*
 * Builds a clip outline for the given size from a circle three times as wide as that size. The
 * circle is centred horizontally and its lowest point sits on the bottom edge, so only its curved
 * lower part falls inside the bounds.
 */
package nl.galsato.engieplus.presentation.smart_charging.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CircleCutoutShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val diameter = size.width * 3
        val overflowAbove = diameter - size.height
        // For width 100 and height 120: diameter 300, overflowAbove 180, so the oval spans x from
        // -100 to 200 and y from -180 to 120.
        val ovalBounds = Rect(
            offset = Offset(-(((diameter - size.width) / 2)), -overflowAbove),
            size = Size(diameter, diameter),
        )

        val shapePath = Path()
        shapePath.addOval(ovalBounds)

        return Outline.Generic(shapePath)
    }
}

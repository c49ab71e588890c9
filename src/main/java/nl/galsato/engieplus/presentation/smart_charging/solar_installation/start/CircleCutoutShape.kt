/*
 * Defines a Compose shape whose outline is a circle three times the component's width. The circle
 * is centred horizontally and its bottom touches the component's bottom edge, so the clipped area
 * ends in a downward arc.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.start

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
    size: Size, layoutDirection: LayoutDirection, density: Density
  ): Outline {
    val circleDiameter: Float = size.width * 3
    // With width 100 and height 50, the diameter is 300 and the offset is (-100, -250). The circle
    // then spans x from -100 to 200 and y from -250 to 50.
    val rect: Rect = Rect(
      offset = Offset(-((circleDiameter - size.width) / 2), -(circleDiameter - size.height)),
      size = Size(circleDiameter, circleDiameter)
    )
    val path = Path().apply {
      addOval(rect)
    }
    return Outline.Generic(path)
  }
}

package nl.galsato.compose.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Shape drawing a box with an appendage that sticks out. The [appendageOffset] forms the starting point for the appendage,
 * which having size [appendageSize] juts out from the content box, while the box having corner radius [cornerRadius].
 */
class BoxWithAppendageShape(
    private val appendageSize: DpSize = DpSize(48.dp, 36.dp),
    private val appendageOffset: Dp = 48.dp,
    private val cornerRadius: Dp = 36.dp
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val xo = with(density) { appendageOffset.toPx() }
        val appendageWidth = with(density) { appendageSize.width.toPx() }
        val appendageHeight = with(density) { appendageSize.height.toPx() }
        // With defaults: 48 dp + 48 dp * 0.3 = 62.4 dp, the x of the appendage tip at the top edge.
        val appendageMidOffset = xo + appendageWidth * .3f

        val path = Path().apply {
            // Starts where the appendage meets the box top (48 dp, 36 dp by default), measured from the
            // left in both layout directions.
            moveTo(xo, appendageHeight)
            quadraticBezierTo(xo, 0.5f * appendageHeight , appendageMidOffset, 0f)
            // Curves back down to xo + width (96 dp by default) on the box top. The control point at
            // 0.95 height makes this side nearly flat.
            quadraticBezierTo(xo + .4f * appendageWidth, 0.95f * appendageHeight, xo + appendageWidth, appendageHeight)
            // The box begins below the appendage height. CornerRadius with only x uses the same y
            // radius.
            addRoundRect(RoundRect(left = 0f, top = appendageHeight, right = size.width, bottom = size.height, CornerRadius(x = with(density) { cornerRadius.toPx() })))
        }

        return Outline.Generic(path)
    }
}

/**
 * Draws the shape in a 280 by 60 dp surface, inset by 12 dp padding, with no content.
 */
@Composable
fun ShapePreview() {
    val arrowSize = DpSize(48.dp, 36.dp)

    Surface(
        modifier = Modifier
            .padding(12.dp)
            .size(280.dp, 60.dp),
        shape = BoxWithAppendageShape(
            arrowSize,
            arrowSize.width,
            arrowSize.height
        ),
        content = {}
    )
}

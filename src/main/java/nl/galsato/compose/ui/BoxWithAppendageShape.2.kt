package nl.galsato.compose.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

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

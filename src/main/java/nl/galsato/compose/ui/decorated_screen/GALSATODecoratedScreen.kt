package nl.galsato.compose.ui.decorated_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.compose.shape.HorizontalCircleCutoutShape
import nl.galsato.compose.shape.VerticalCircleCutoutShape
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow

/**
 * `GALSATODecoratedScreen` is a composable function that displays a screen with adaptive decorations based on whether it's in vertical or horizontal mode.
 *
 * @param modifier A custom modifier to apply to the layout. Default is `Modifier`.
 * @param verticalImage A `Painter` for the vertical decoration image.
 * @param horizontalImage A `Painter` for the horizontal decoration image. Defaults to the `verticalImage` if not provided.
 * @param imageContentDescription The content description of the decoration image.
 * @param maxHorizontalHeight Below this available height the horizontal layout is used. Default is `480.dp`.
 * @param content A composable lambda that defines the content of the screen.
 */
@Composable
fun GALSATODecoratedScreen(
    modifier: Modifier = Modifier,
    verticalImage: Painter,
    horizontalImage: Painter = verticalImage,
    imageContentDescription: String,
    maxHorizontalHeight: Dp = 480.dp,
    content: @Composable ColumnScope.() -> Unit
) = BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
    // maxHeight is the height offered to this box, so a short screen such as a phone in landscape
    // gets the side-by-side layout; a height equal to maxHorizontalHeight stays vertical.
    if (maxHeight < maxHorizontalHeight) {
        // Horizontal layout
        Row(
            modifier = modifier
                .fillMaxSize()
                .background(Gradients.gradientAqua)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The decoration must come first: the Row hands each child the width still left, so it
            // takes 40% and the Column fills the remaining 60%.
            GALSATODecoration(false, imageContentDescription, horizontalImage)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content
            )
        }
    } else {
        // Vertical layout
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Gradients.gradientAqua)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Here the decoration takes the top 30% of the height, and content is laid out below
            // it in the same Column.
            GALSATODecoration(true, imageContentDescription, verticalImage)
            content()
        }
    }
}

/**
 * Draws the decoration image on a faded snow gradient, clipped to the circle-cutout shape for the
 * given orientation.
 */
@Composable
fun GALSATODecoration(vertical: Boolean, contentDescription: String, image: Painter) {
    // remember has no key, so the shape is fixed at first composition; each orientation therefore
    // needs its own call site, as above.
    val shape: Shape = remember { if (vertical) VerticalCircleCutoutShape else HorizontalCircleCutoutShape }
    // Gradient background clipped to the cutout shape, sized by orientation
    val modifier = Modifier
        .statusBarsPadding()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    Color.snow.copy(alpha = 0f), // Fully transparent snow at the top
                    Color.snow.copy(alpha = 0.32f) // Semi-transparent snow at the bottom
                )
            ),
            shape = shape
        )
        .clip(shape)
        .fillMaxWidth(if (vertical) 1f else 0.4f)
        .fillMaxHeight(if (vertical) 0.3f else 1f)

    // Render the Image scaled to fill the height
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        // Scaled to the box height; any width beyond the cutout is cut off by the clip.
        Image(
            painter = image,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
    }
}

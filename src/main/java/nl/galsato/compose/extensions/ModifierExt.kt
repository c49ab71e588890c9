package nl.galsato.compose.extensions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.compose.R
import nl.galsato.compose.ui.theme.snow

/**
 * Provides a horizontal (left - right) fading gradient on both sides of the [Modifier]. The fading gradients are
 * only displayed is the devices is an Android Tablet.
 *
 * @param length The size (in Dp) of the fading edge.
 * @param edgeColor The color of the fading edge..
 *
 */
fun Modifier.horizontalFadingEdgeForTablet(length: Dp, edgeColor: Color = Color.snow) = composed {
    val configuration = LocalContext.current.resources.configuration
    // Tablet means at least 512dp wide in the current configuration, whatever the device type.
    val isTablet = configuration.screenWidthDp >= 512
    return@composed Modifier.drawWithContent {
        // Content is drawn first so both gradients paint over it.
        drawContent()

        if (!isTablet) return@drawWithContent // Early return, do not draw anything if it is NOT a Tablet

        // Each fade spans length from its side; lengths over half the width make the two fades
        // overlap.
        val lengthInPx = length.toPx()
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(
                    edgeColor,
                    Color.Transparent
                ),
                startX = 0.0f,
                endX = lengthInPx
            ),
            size = Size(lengthInPx, size.height)
        )
        // No size is given, so the rect runs from topLeft to the right edge, exactly lengthInPx
        // wide.
        drawRect(
            brush = Brush.horizontalGradient(
                colors = listOf(
                    Color.Transparent,
                    edgeColor
                ),
                startX = size.width - lengthInPx,
                endX = size.width
            ),
            topLeft = Offset(x = size.width - lengthInPx, y = 0f)
        )
    }
}

/**
 * Adds padding around a text
 */
fun Modifier.textPadding(verticalPadding: Float) = composed {
    val density = LocalDensity.current
    return@composed padding(
        vertical = with(density) {
            // The value is in pixels, so 30f at density 3 gives 10dp of vertical padding.
            verticalPadding.toDp()
        }
    )
}

/**
 * Adds default constraints to modifier, in order to
 * grow in width until a max specified in resources
 *
 * Use this in composables that should shrink and grow, like text fields
 */
@Composable
fun Modifier.defaultMaxWidth() =
    widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))

/**
 * Adds default constraints to modifier, in order to
 * grow in width until a max specified in resources, but always fill the whole width
 *
 * Use this in composables that should fill the parent, like containers
 */
@Composable
fun Modifier.defaultContentConstraints() =
    widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
        .fillMaxWidth()
        .padding(horizontal = 16.dp)

/*
 * Draws a ring of annular wedges, one per listed compass orientation, and lets the user pick one
 * by tapping a wedge or pressing arrow keys. OrientationPicker derives a square size and ring
 * radii from the available width, then builds a DialPart for each orientation through
 * getDialPartForAngle, which combines a wedge path from getPathForAngle with a measured label
 * placed by getOffsetForText. The wedge paths are merged into one clip so the background brush
 * only shows inside the ring. Selection is not held here: the current orientation comes in as a
 * parameter and changes leave through onOrientationSelected, so the caller must feed the new value
 * back. A tap stores its position, which restarts a ripple drawn inside the selected wedge.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.picker

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import nl.galsato.compose.ui.theme.bodyLargeMedium
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.Orientation
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

@Composable
fun OrientationPicker(
    modifier: Modifier = Modifier,
    orientation: Orientation,
    colors: OrientationPickerColors = OrientationPickerDefaults.defaultColors,
    textStyle: TextStyle = TextStyle.bodyLargeMedium.copy(
        color = colors.textColor,
        textAlign = TextAlign.Center
    ),
    onOrientationSelected: (Orientation) -> Unit
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()

    // The aspect ratio of 1 makes the height equal the width, which the square Size below relies
    // on.
    BoxWithConstraints(modifier = modifier.semantics(mergeDescendants = false) { text = AnnotatedString(orientation.name) }.aspectRatio(1f)) {
        // Converts the width to pixels for both sides, so a 300 px width gives Size(300, 300);
        // recomputed when the width or density changes.
        val size = remember(this@BoxWithConstraints.maxWidth, density) {
            with(density) {
                val size = this@BoxWithConstraints.maxWidth.toPx()
                Size(size, size)
            }
        }
        // The inner radius is a quarter of the width and the outer is half, so at 300 px the ring
        // spans 75 to 150 px from the center and its outer edge touches the box sides.
        val radii = remember(size) {
            (size.width * 0.25f) to size.width * 0.5f
        }
        // The list order is the order the arrow keys step through, and radii need no key of their
        // own because they follow from size.
        val parts = remember(textStyle, size) {
            listOf(
                getDialPartForAngle(Orientation.North, size, radii, textMeasurer, textStyle),
                getDialPartForAngle(Orientation.NorthEast, size, radii, textMeasurer, textStyle),
                getDialPartForAngle(Orientation.East, size, radii, textMeasurer, textStyle),
                getDialPartForAngle(Orientation.SouthEast, size, radii, textMeasurer, textStyle),
                getDialPartForAngle(Orientation.South, size, radii, textMeasurer, textStyle),
                getDialPartForAngle(Orientation.SouthWest, size, radii, textMeasurer, textStyle),
                getDialPartForAngle(Orientation.West, size, radii, textMeasurer, textStyle),
                getDialPartForAngle(Orientation.NorthWest, size, radii, textMeasurer, textStyle)
            )
        }
        // Union of all wedge paths, used only as the clip for the background brush.
        val dialPath = remember(parts) {
            Path().apply {
                parts.forEach {
                    this.addPath(it.path)
                }
            }
        }

        // Ripple scale from 0 to 1, multiplied into the ripple radius; the offset stays null until
        // the first accepted tap.
        val rippleSizeAnim = remember { Animatable(0f) }
        val rippleOffset = remember { mutableStateOf<Offset?>(null) }

        // Each new tap offset restarts this effect, so the ripple grows to full size and then
        // snaps back to hidden. A tap at exactly the same offset as the last one leaves the key
        // unchanged and does not restart it.
        LaunchedEffect(rippleOffset.value) {
            rippleSizeAnim.animateTo(1f)
            rippleSizeAnim.snapTo(0f)
        }

        Canvas(
            modifier = Modifier
                .semantics(mergeDescendants = false) { this.testTag = "orientation_picker_canvas" }
                .fillMaxSize()
                .focusable(true)
                .onKeyEvent { keyEvent ->
                    if (keyEvent.type == KeyEventType.KeyDown) {
                        // The neighbours wrap around the list: from index 7, next is (7 + 1) % 8 =
                        // 0, and from index 0, previous is the last index, 7.
                        val selectedIndex = parts.indexOfFirst { it.orientation == orientation }
                        val nextSelectedIndex = (selectedIndex+1) % parts.size
                        val previousSelectedIndex = if (selectedIndex == 0) {
                            parts.lastIndex
                        } else {
                            selectedIndex -1
                        }

                        // Returning true consumes the arrow keys; any other key returns false and
                        // is passed on.
                        when(keyEvent.key) {
                            Key.DirectionRight, Key.DirectionUp -> {
                                onOrientationSelected(parts[nextSelectedIndex].orientation)
                                true
                            }
                            Key.DirectionDown, Key.DirectionLeft -> {
                                onOrientationSelected(parts[previousSelectedIndex].orientation)
                                true
                            }
                            else -> false
                        }
                    } else {
                        // Key-up events are never consumed, so each press moves the selection
                        // once.
                        false
                    }
                }
                .pointerInput(size, radii) {
                    // A tap counts only if its distance from the center lies within the ring, both
                    // ends inclusive. With size 300 and a tap at (150, 20) the distance is 130,
                    // inside 75..150. positiveAngleTo then gives 270, which fromCanvasAngle maps
                    // to an orientation. A null result selects nothing and starts no ripple. The
                    // detector is keyed on size and radii so it restarts with the new geometry.
                    detectTapGestures { offset ->
                        val distance = size.center.distanceTo(offset)
                        if (radii.first <= distance && distance <= radii.second) {
                            val angle = size.center.positiveAngleTo(offset)
                            val tappedOrientation = Orientation.fromCanvasAngle(angle)
                            if (tappedOrientation != null) {
                                rippleOffset.value = offset
                                onOrientationSelected(tappedOrientation)
                            }
                        }
                    }
                }
        ) {
            clipPath(dialPath) {
                drawRect(
                    brush = colors.backgroundBrush
                )
            }

            // The selected wedge is filled, then the ripple is clipped to that same wedge. Its
            // radius is half the larger side of the wedge bounds, scaled by the animation value.
            parts.forEach { part ->
                if (part.orientation == orientation) {
                    drawPath(part.path, colors.selectedDialColor)
                    rippleOffset.value?.let {
                        clipPath(part.path) {
                            drawCircle(
                                color = Color.Black.copy(alpha = 0.1f),
                                radius = (part.path.getBounds().width.coerceAtLeast(part.path.getBounds().height) / 2) * rippleSizeAnim.value,
                                center = it,
                            )
                        }
                    }
                }
                // Labels are drawn after the wedge fills so they stay visible on top of the
                // selected colour.
                drawText(
                    part.textLayoutResult,
                    color = if (part.orientation == orientation) colors.selectedTextColor else colors.textColor,
                    topLeft = part.textOffset
                )
            }
        }
    }
}

/**
 * Polar to screen coordinates with the angle in radians; because the canvas y axis points down,
 * growing angles turn clockwise on screen.
 */
private fun getX(centerX: Float, radius: Float, angle: Double) = centerX + (radius * cos(angle.toFloat()))

private fun getY(centerY: Float, radius: Float, angle: Double) = centerY + (radius * sin(angle.toFloat()))

/**
 * Builds a closed wedge spanning 21 degrees on each side of the given angle, 42 degrees in all.
 * For 270 that is 249 to 291 degrees. The outline runs out along the start edge, along the outer
 * arc, back in along the end edge, and returns over the inner arc in the opposite direction so the
 * shape closes without crossing itself.
 */
private fun getPathForAngle(size: Size, angle: Double, radii: Pair<Float, Float>): Path {
    val pathBuilder = PathBuilder()
    val startAngle = Math.toRadians(angle - 21.0)
    val endAngle = Math.toRadians(angle + 21.0)
    val centerX = size.center.x
    val centerY = size.center.y
    val innerRadius = radii.first
    val outerRadius = radii.second

    with(pathBuilder) {
        moveTo(getX(centerX, innerRadius, startAngle), getY(centerY, innerRadius, startAngle))
        lineTo(getX(centerX, outerRadius, startAngle), getY(centerY, outerRadius, startAngle))
        arcTo(
            horizontalEllipseRadius = outerRadius,
            verticalEllipseRadius = outerRadius,
            theta = 0.0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            x1 = getX(centerX, outerRadius, endAngle),
            y1 = getY(centerY, outerRadius, endAngle)
        )
        lineTo(getX(centerX, innerRadius, endAngle), getY(centerY, innerRadius, endAngle))
        arcTo(
            horizontalEllipseRadius = innerRadius,
            verticalEllipseRadius = innerRadius,
            theta = 0.0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            x1 = getX(centerX, innerRadius, startAngle),
            y1 = getY(centerY, innerRadius, startAngle)
        )
        close()
    }

    // Turns the recorded path commands into a drawable Path.
    return pathBuilder.nodes.toPath()
}

private fun getDialPartForAngle(orientation: Orientation, size: Size, radii: Pair<Float, Float>, textMeasurer: TextMeasurer, textStyle: TextStyle): DialPart {
    val path = getPathForAngle(size, orientation.canvasAngle.toDouble(), radii)
    val textLayoutResult = textMeasurer.measure(
        text = orientation.text,
        style = run {
            // Labels for the four main directions are drawn 1.5 times larger, so a 16 sp style
            // becomes 24 sp; the other four keep the given size.
            val multiplier = when(orientation) {
                Orientation.North, Orientation.East, Orientation.South, Orientation.West -> 1.5f
                else -> 1.0f
            }

            textStyle.copy(
                fontSize = textStyle.fontSize * multiplier,
            )
        }
    )

    return DialPart(
        orientation = orientation,
        path = path,
        textLayoutResult = textLayoutResult,
        textOffset = getOffsetForText(
            size,
            radii,
            Math.toRadians(orientation.canvasAngle.toDouble()),
            textLayoutResult
        )
    )
}

/**
 * Centers the label on the midline of the ring: with radii 75 and 150 the label point lies 112.5
 * px from the center, and half the measured text size is subtracted so the text's middle sits on
 * that point.
 */
private fun getOffsetForText(size: Size, radii: Pair<Float, Float>, angleInRadians: Double, textLayoutResult: TextLayoutResult): Offset {
    val centerX = size.center.x
    val centerY = size.center.y
    val radius = (radii.first + radii.second) / 2

    return Offset(
        x = getX(centerX, radius, angleInRadians) - (textLayoutResult.size.width / 2),
        y = getY(centerY, radius, angleInRadians) - (textLayoutResult.size.height / 2)
    )
}

/**
 * Straight-line distance; max minus min gives the absolute difference on each axis, whatever the
 * order of the two points.
 */
fun Offset.distanceTo(to: Offset): Float {
    val x = max(to.x, this.x) - min(to.x, this.x)
    val y = max(to.y, this.y) - min(to.y, this.y)
    return sqrt((x * x) + (y * y))
}

/*
 Angle in degrees (0 until 360) from this point to [to], measured from the positive x axis.
 With the canvas y axis pointing down, 90 lies below this point and 270 above it.
 */
fun Offset.positiveAngleTo(to: Offset): Float {
    // atan2 returns -180 to 180, and negative results are shifted by 360. From (150, 150) to (100,
    // 150): dx = -50, dy = 0, giving 180.
    val x = to.x - this.x
    var angle = Math.toDegrees(atan2((to.y - this.y), x).toDouble()).toFloat()
    if (angle < 0f) {
        angle += 360
    }

    return angle
}

@Composable
fun OrientationPickerPreview() {
    // The preview keeps the selection in local state starting at West and writes each reported
    // choice back, which is what makes the dial update.
    var orientation by remember { mutableStateOf(Orientation.West) }
    OrientationPicker(
        modifier = Modifier
            .fillMaxWidth(),
        orientation = orientation,
        onOrientationSelected = { newOrientation ->
            orientation = newOrientation
        }
    )
}

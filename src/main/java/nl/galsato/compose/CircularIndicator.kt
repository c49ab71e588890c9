/*
 * Draws a ring-shaped progress indicator on a Canvas: a faint track, a gradient arc whose animated
 * sweep starts at the top, and, once the sweep passes 359 degrees, a gradient full ring with an
 * optional white dot near the arc's end. getOffsetOnCircle turns an angle into a point on a
 * circle, and dayIndicator uses it to mark the day of the month.
 */
package nl.galsato.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.ash
import org.joda.time.DateTime
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun CircularIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    lineStartColor: Color,
    lineEndColor: Color,
    canBeNegative: Boolean = false,
    drawCircleWhenFull: Boolean = true,
) {
    // Progress is a fraction of a turn, so 0.5 animates toward 180 degrees instead of jumping
    // there.
    val sweepAngle by animateFloatAsState(progress * 360F)
    val width = 8.dp

    // Both stops are the same colour, so this brush paints a flat ash track at 24% alpha.
    val backgroundColor =
        Brush.linearGradient(
            listOf(Color.ash.copy(alpha = 0.24f), Color.ash.copy(alpha = 0.24f)),
        )

    // Padding by half the stroke width keeps the 8dp stroke, which is centred on the oval's edge,
    // inside the canvas.
    Canvas(
        modifier =
            modifier
                .fillMaxSize()
                .padding(width / 2),
        onDraw = {
            val gradientBrush =
                Brush.linearGradient(
                    colors = listOf(lineStartColor, lineEndColor),
                    start = Offset(this.size.width, 0f),
                    end = Offset(0f, this.size.height),
                )

            drawPath(
                Path().apply { addOval(size.toRect()) },
                style = Stroke(width = width.toPx()),
                brush = if (sweepAngle > 359F) gradientBrush else backgroundColor,
            )

            if (canBeNegative || sweepAngle > 0F) {
                // Above 359 degrees the ring counts as full; the dot is drawn before the arc, so
                // the arc paints over it where they overlap.
                if (sweepAngle > 359F) {
                    // At a sweep of 360 the angle is -182, giving sin≈0.035 and cos≈-0.999, so the
                    // dot sits just right of the top point.
                    val dotPos =
                        getOffsetOnCircle(
                            degrees = (-sweepAngle + 178.toDouble()),
                            radius = size.height / 2f,
                            center = this.center,
                        )
                    if (drawCircleWhenFull) {
                        drawCircle(
                            color = Color.White,
                            center = dotPos,
                            radius = (width / 2).toPx(),
                        )
                    }
                }

                drawPath(
                    Path().apply {
                        // A start angle of 270 is 12 o'clock in Compose's clockwise angles; a
                        // negative sweep, drawn only when canBeNegative is set, runs
                        // counterclockwise.
                        arcTo(
                            size.toRect(),
                            270F,
                            sweepAngle,
                            false,
                        )
                    },
                    style = Stroke(width = width.toPx(), cap = StrokeCap.Round),
                    brush = gradientBrush,
                )
            }
        },
    )
}

/**
 * Angle 0 points straight down from the center because y grows downward, and positive angles turn
 * toward +x: 90 gives center.x + radius, and 180 gives the top point.
 */
fun getOffsetOnCircle(
    degrees: Double,
    radius: Float,
    center: Offset,
): Offset {
    val radians = Math.toRadians(degrees)
    val relativeX = sin(radians) * radius
    val relativeY = cos(radians) * radius
    return Offset(
        x = center.x + relativeX.toFloat(),
        y = center.y + relativeY.toFloat(),
    )
}

/**
 * Maps day d of an m-day month to -(360/m·d)-180 degrees: in a 30-day month, day 15 gives -360
 * (bottom) and day 30 gives -540 (top). The dot's radius is width.
 */
fun DrawScope.dayIndicator(dateTime: DateTime, radius: Float, center: Offset, color: Color, width: Dp = 3.dp) {
    val shouldBeAt =
        getOffsetOnCircle(-(360f / dateTime.dayOfMonth().maximumValue * dateTime.dayOfMonth).toDouble() - 180, radius, center)
    drawCircle(color, width.toPx(), shouldBeAt)
}

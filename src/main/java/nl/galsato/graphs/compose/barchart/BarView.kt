/*
 * Draws one vertical stacked bar column in Jetpack Compose. BarView maps the value range from
 * BarChartCalculations onto the available pixel height and finds the y position of zero. It then
 * passes the values to drawPositiveParts and drawNegativeParts, which stack segments above and
 * below that line. One Animatable grows the segments from 0 to full height when the view enters
 * composition, and both draw functions read its current value. If the value list is empty, a
 * caller-supplied indicator is shown resting on the zero line instead.
 */
package nl.galsato.graphs.compose.barchart

import android.graphics.Color.parseColor
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * Sample with two positive segments stacked above zero and one negative segment below it; a value
 * of exactly zero would match neither draw filter and be skipped.
 */
private val testData = BarChartData(
        "Ma",
        listOf(
                BarChartValue(1f, Color(parseColor("#D1D1D1"))),
                BarChartValue(2f, Color.White),
                BarChartValue(-3f, Color(parseColor("#0C5FA2")))
        ))
/**
 * An empty value list makes BarView show its no-data indicator.
 */
private val emptyData = BarChartData("Ma", emptyList())

/**
 * Limits of 4 and -4 put the zero line halfway down, leaving room above the stacked total of 3 and
 * below the -3 segment.
 */
private val testCalculations = BarChartCalculations(
        topLimit = 4f,
        bottomLimit = -4f,
        stepSize = 1f
)

/**
 * Clicking is enabled only when onClicked is non-null, and the callback receives data.data rather
 * than the values, only when that is non-null.
 */
@Composable
fun BarView(
        topLabelHeight: Dp = 20.dp,
        data: BarChartData,
        calculations: BarChartCalculations,
        barWidth: Dp = 30.dp,
        barHorizontalPadding: Dp = 3.dp,
        noDataIndicator: @Composable BoxScope.() -> Unit = {
            Box(
                    modifier = Modifier.background(Color(parseColor("#D1D1D1")))
                            .fillMaxSize()
            )
        },
        backgroundColor: Color = Color.Transparent,
        onClicked: ((Any) -> Unit)? = null
) {
    // Read outside the canvas so previews can skip the grow animation below.
    val inspectionMode = LocalInspectionMode.current

    // The width adds padding on both sides, and the Canvas removes the same padding, so the drawn
    // bar is exactly barWidth wide.
    Column(
            modifier = Modifier
                    .fillMaxHeight()
                    .width(barHorizontalPadding * 2 + barWidth)
                    .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            enabled = onClicked != null
                    ) { data.data?.let { onClicked?.invoke(it) } },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
                text = data.topLabel ?: "",
                modifier = Modifier.height(topLabelHeight)
        )

        BoxWithConstraints(
                modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor)
        ) {
            val absLowerLimit = abs(calculations.bottomLimit)
            // Pixels per value unit over the span from bottomLimit to topLimit; for a 400 px box
            // with limits 4 and -4, ratio is 50 and zeroLine is 4 * 50 = 200 px from the top.
            val ratio = constraints.maxHeight / (absLowerLimit + calculations.topLimit)
            val zeroLine = calculations.topLimit * ratio
            val noDataIndicatorHeightPx = with(LocalDensity.current) { 30.dp.toPx() }
            // Moves the 30 dp indicator up by its own height so its bottom edge sits on the zero
            // line.
            val offsetDp = with(LocalDensity.current) { (zeroLine - noDataIndicatorHeightPx).toDp() }

            // In inspection mode this starts at 1 so previews show full bars. The constant
            // LaunchedEffect key means the animation runs once per entry into composition, not
            // again when data changes.
            val animationProgress = remember { Animatable(if (inspectionMode) 1f else 0f )}
            LaunchedEffect(true) {
                animationProgress.animateTo(1f)
            }

            Canvas(
                    modifier = Modifier
                            .padding(horizontal = barHorizontalPadding)
                            .fillMaxSize()
                            .clipToBounds()
            ) {
                drawPositiveParts(data.values, ratio, zeroLine, animationProgress.value)

                drawNegativeParts(data.values, ratio, zeroLine, animationProgress.value)
            }

            if (data.values.isEmpty()) {
                Box(
                        modifier = Modifier
                                .fillMaxWidth()
                                .height(30.dp)
                                .offset(y = offsetDp)
                ) { noDataIndicator() }
            }
        }
    }
}

/**
 * Every rect ends at the zero line, and each one starts lower than the one before it. Later
 * segments therefore cover the lower part of earlier ones, and each segment shows exactly its own
 * height. With ratio 100, zeroLine 400 and values 1 and 2, the total is 300. The first rect spans
 * 100..400 and the second 200..400, so the first colour shows from 100 to 200, on top.
 */
fun DrawScope.drawPositiveParts(parts: List<BarChartValue>, ratio: Float, zeroLineY: Float, animatedProgress: Float) {
    val bars = parts.filter { it.value > 0 }
    var previous = 0f
    // Full stack height at the current animation progress.
    val verticalOffset = (bars.map { it.value }.sum()) * ratio * animatedProgress

    bars.forEach {
        val height = it.value * ratio * animatedProgress
        val offset = zeroLineY - (verticalOffset - previous)
        // A corner radius of half the canvas width gives each segment a fully round cap.
        drawBar(
                path = getTopRoundedBar(
                        rect = Rect(
                                offset = Offset(0f, offset),
                                size = Size(size.width, zeroLineY - offset)
                        ),
                        cornerRadius = CornerRadius(this.size.center.x, this.size.center.x)
                ),
                color = it.color
        )
        // Growing previous makes the next rect start lower, covering the part of the stack already
        // drawn.
        previous += height
    }
}

/**
 * Mirror of drawPositiveParts, but verticalOffset and height are negative here, so each rect's
 * height works out to previous - verticalOffset. With ratio 100 and values -1 and -2, the first
 * rect is 300 px tall and the second 200 px, drawn over it, so the first value ends up outermost
 * at the bottom.
 */
fun DrawScope.drawNegativeParts(parts: List<BarChartValue>, ratio: Float, zeroLineY: Float, animatedProgress: Float) {
    val bars = parts.filter { it.value < 0 }
    var previous = 0f
    val verticalOffset = (bars.map { it.value }.sum()) * ratio * animatedProgress

    bars.forEach {
        val height = it.value * ratio * animatedProgress
        val offset = zeroLineY
        // Since offset equals zeroLineY, the height expression reduces to previous -
        // verticalOffset.
        drawBar(
                path = getBottomRoundedBar(
                        rect = Rect(
                                offset = Offset(0f, offset),
                                size = Size(size.width, zeroLineY - (verticalOffset - previous + offset))
                        ),
                        cornerRadius = CornerRadius(this.size.center.x, this.size.center.x)
                ),
                color = it.color
        )
        previous += height
    }
}

private fun DrawScope.drawBar(path: Path, color: Color) {
    drawPath(
            path = path,
            color = color,
            style = Fill
    )
}

/**
 * Only the bottom corners are rounded, so the edge on the zero line stays square and meets the
 * positive stack flat.
 */
private fun getBottomRoundedBar(rect: Rect, cornerRadius: CornerRadius): Path {
    return Path().apply {
        addRoundRect(
                RoundRect(
                        rect = rect,
                        bottomLeft = cornerRadius,
                        bottomRight = cornerRadius
                )
        )
    }
}

/**
 * Only the top corners are rounded, leaving a square edge on the zero line.
 */
private fun getTopRoundedBar(rect: Rect, cornerRadius: CornerRadius): Path {
    return Path().apply {
        addRoundRect(
                RoundRect(
                        rect = rect,
                        topLeft = cornerRadius,
                        topRight = cornerRadius
                )
        )
    }
}

/**
 * Preview row: a clickable filled bar, an empty bar showing the magenta indicator, and a filled
 * bar with clicking disabled.
 */
@Composable
fun BarViewExample() {
    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        BarView(
                data = testData,
                calculations = testCalculations,
                noDataIndicator = {
                    Box(
                            modifier = Modifier.background(Color.Gray)
                                    .fillMaxSize()
                    )
                },
                onClicked = {}
        )

        BarView(
                data = emptyData,
                calculations = testCalculations,
                noDataIndicator = {
                    Box(
                            modifier = Modifier.background(Color.Magenta)
                                    .fillMaxSize()
                    )
                }
        )

        BarView(
                data = testData,
                calculations = testCalculations,
                noDataIndicator = {
                    Box(
                            modifier = Modifier.background(Color.Yellow)
                                    .fillMaxSize()
                    )
                }
        )
    }
}

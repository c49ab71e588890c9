/*
 * Draws a compact bar chart on a Compose Canvas: one rounded bar per value, a one-letter label
 * under each bar, three y-axis labels with faint gridlines, and a dashed horizontal indicator
 * line. MiniGraph builds the text paints, then in remembered steps derives three axis values from
 * the bar values plus the indicator through the injected GetYAxisValues. It turns those into
 * labels, measures the widest label and picks whether bars hang from the top, grow from the centre
 * or stand on the bottom. The Canvas block converts values to pixels with one shared scale and
 * draws labels, gridlines, bars and finally the indicator, so the dashed line paints over the
 * bars.
 */
package nl.galsato.deposit_presentation.mini_graph

import android.graphics.Paint
import android.text.TextPaint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import kotlin.math.abs
import nl.galsato.deposit_domain.insight.model.EstimatedCost
import nl.galsato.deposit_presentation.mini_graph.use_case.GetYAxisValues
import nl.galsato.deposit_presentation.mini_graph.use_case.impl.GetYAxisValuesImpl
import nl.galsato.shared.R
import nl.galsato.shared.extensions.lineHeight
import org.joda.time.DateTime

/**
 * Each pair is a bar value and its label, of which only the first character is drawn. The y-axis
 * colour is the default for gridlines, bars and x-axis text, so callers can recolour the whole
 * chart with one argument.
 */
@Composable
fun MiniGraph(
    modifier: Modifier = Modifier,
    values: List<Pair<Int, String>>,
    indicator: Int,
    getYAxisValues: GetYAxisValues,
    barWidth: Dp = 5.dp,
    indicatorColor: Color = Color.Black,
    yAxisColor: Color = Color.White,
    yLineColor: Color = yAxisColor,
    barColor: Color = yAxisColor,
    xAxisColor: Color = yAxisColor
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // The paint is rebuilt only when colour, density or context change; its 12dp size is converted
    // to pixels so text scales with screen density.
    val yAxisTextPaint = remember(yAxisColor, density, context) {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = yAxisColor.toArgb()
            textSize = density.run { 12.dp.toPx() }
            typeface = ResourcesCompat.getFont(context, R.font.clanpro_news)
        }
    }
    // The x-axis paint copies the y-axis paint, so it shares font and size, then centres text on
    // the given x and fakes bold.
    val xAxisTextPaint = remember(yAxisTextPaint, xAxisColor) {
        TextPaint(yAxisTextPaint).apply {
            color = xAxisColor.toArgb()
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }
    }

    // The indicator is added to the bar values so the axis range is asked to cover the dashed line
    // as well as every bar.
    val allValues = remember(values, indicator) {
        values.map { it.first }.plus(indicator)
    }
    val yAxisValues = remember(allValues) {
        getYAxisValues.invoke(allValues)
    }
    // The three values are used as top, middle and bottom labels, in that order.
    val yAxisLabels = remember(yAxisValues) {
        Triple(
            yAxisValues.first.getLabel(),
            yAxisValues.second.getLabel(),
            yAxisValues.third.getLabel()
        )
    }
    // The label column is as wide as the widest of the three labels in pixels; bars and gridlines
    // start to the right of it.
    val yAxisWidth = remember(yAxisLabels, yAxisTextPaint) {
        maxOf(
            yAxisTextPaint.measureText(yAxisLabels.first),
            yAxisTextPaint.measureText(yAxisLabels.second),
            yAxisTextPaint.measureText(yAxisLabels.third)
        )
    }

    // A top value of 0 means bars hang downward from the top line, a middle value of 0 means they
    // grow up or down from the centre line, and any other case stands them on the bottom line.
    val yAxisGravity = remember(yAxisValues) {
        when {
            yAxisValues.first == 0 -> Alignment.Top
            yAxisValues.second == 0 -> Alignment.CenterVertically
            else -> Alignment.Bottom
        }
    }

    Canvas(modifier) {
        val padding = 4.dp.toPx()
        // Line heights of the two paints reserve vertical room for y-label text at the top and
        // bottom and for the x-axis labels under the chart.
        val yAxis = yAxisTextPaint.fontMetrics.lineHeight
        val xAxis = xAxisTextPaint.fontMetrics.lineHeight

        // The chart area excludes the label column plus padding on the left and one x-label line
        // at the bottom.
        val chartSize = Size(
            width = size.width - (yAxisWidth + padding), // x-axis width
            height = size.height - xAxis  // y-axis height
        )

        // The top and bottom gridlines sit half a y-label line inside the chart, so the span
        // between them is size.height minus both line heights. Dividing that span by the value
        // range gives pixels per unit; for example, a range of 100 to -100 gives total 200, and a
        // 300px canvas with 40px line heights gives step 220 / 200 = 1.1.
        val total = yAxisValues.first + abs(yAxisValues.third)
        val step = (size.height - yAxis - xAxis) / total
        // Each value gets an equal horizontal slot across the chart width.
        val barStep = (size.width - yAxisWidth - padding) / values.size

        drawYLabels(yAxisLabels, yAxisTextPaint, chartSize)
        drawYLines(yAxisWidth + padding, yAxis, chartSize, yLineColor)

        val cornerRadius = CornerRadius(barWidth.toPx() * 0.5F)
        val rects = values.mapIndexed { index, pair ->
            val value = pair.first

            val barHeight = abs(value) * step
            // Bars are centred in their slot; with a 60px label column, 10px padding and a 20px
            // slot, index 2 sits at 70 + 10 + 40 = 120.
            val barX = (yAxisWidth + padding + (barStep / 2)) + (index * barStep)
            val barY = when (yAxisGravity) {
                // Top alignment starts each bar on the top gridline, which is drawn at half a
                // y-label line, and extends it downward.
                Alignment.Top -> (yAxis / 2)
                Alignment.CenterVertically -> {
                    // Positive bars end on the centre line and rise above it, while zero or
                    // negative bars start on the centre line and extend downward.
                    if (value > 0) {
                        chartSize.center.y - barHeight
                    } else {
                        chartSize.center.y
                    }
                }
                else -> chartSize.height - barHeight - (yAxis / 2)
            }

            Triple(Offset(barX, barY), Size(barWidth.toPx(), barHeight), pair.second)
        }

        // The destructured name size hides DrawScope.size inside this loop, which is why the text
        // baseline below uses this.size.
        for ((offset, size, label) in rects) {
            // The stored offset is the bar centre, so half the bar width is subtracted to centre
            // the rectangle on it.
            drawRoundRect(
                barColor,
                topLeft = offset - Offset(barWidth.toPx() / 2, 0F),
                size = size,
                cornerRadius = cornerRadius
            )
            val shortenedLabel = label.take(1)
            // The baseline is raised by the font's bottom metric so descenders stay inside the
            // canvas; the paint's centre alignment places the letter under the bar.
            drawContext.canvas.nativeCanvas.drawText(
                shortenedLabel,
                offset.x,
                this.size.height - xAxisTextPaint.fontMetrics.bottom,
                xAxisTextPaint
            )
        }

        // The top axis value maps to the top gridline and each unit below it adds one step; with
        // top value 100, indicator 10, step 1.1 and a 40px line height, y is 90 × 1.1 + 20 = 119.
        // A quarter slot is trimmed from each end.
        drawIndicator(
            indicatorY = (yAxisValues.first - indicator) * step + (yAxis / 2),
            indicatorColor = indicatorColor,
            startX = yAxisWidth + padding,
            horizontalPadding = (barStep / 4)
        )
    }
}

/**
 * Draws the three labels left-aligned at x 0: the first with its glyph tops at the canvas top, the
 * second centred on the chart's vertical middle and the third with its descenders on the chart
 * bottom.
 */
private fun DrawScope.drawYLabels(
    yAxisLabels: Triple<String, String, String>,
    yAxisTextPaint: Paint,
    chartSize: Size
) {
    val metrics = yAxisTextPaint.fontMetrics
    drawContext.canvas.nativeCanvas.apply {
        // Font metric top is negative, so its absolute value is the baseline that puts the tallest
        // glyphs at y 0.
        drawText(
            yAxisLabels.first,
            0F,
            abs(metrics.top),
            yAxisTextPaint
        )
        // Subtracting the average of top and bottom from the centre places the text's vertical
        // midpoint on the centre line.
        drawText(
            yAxisLabels.second,
            0F,
            chartSize.center.y - (metrics.top + metrics.bottom) * 0.5F,
            yAxisTextPaint
        )
        drawText(
            yAxisLabels.third,
            0F,
            chartSize.height - metrics.bottom,
            yAxisTextPaint
        )
    }
}

/**
 * Draws three faint horizontal lines from the label column to the right edge, at the same heights
 * MiniGraph uses for the top, centre and bottom of the bars.
 */
private fun DrawScope.drawYLines(
    horizontalPadding: Float,
    yHeight: Float,
    chartSize: Size,
    color: Color,
) {
    // The gradient fades the line in over the first 12% of its length and out over the last 12%,
    // with full colour in between.
    val brush = Brush.horizontalGradient(
        colorStops = arrayOf(
            0.0F to color.copy(alpha = 0.0F),
            0.12F to color,
            0.88F to color,
            1F to color.copy(alpha = 0.0F)
        ),
        startX = horizontalPadding,
        endX = size.width
    )

    // Half a label line is the distance that keeps the top and bottom lines level with the bar
    // ends computed in MiniGraph.
    val yOffset = yHeight / 2

    val lineCount = 3
    repeat(lineCount) { i ->
        val y = when (i) {
            0 -> yOffset
            1 -> chartSize.center.y
            2 -> chartSize.height - yOffset
            else -> return
        }
        // The extra 0.12 alpha multiplies the gradient colours, so even the solid middle stays
        // faint.
        drawLine(
            brush = brush,
            start = Offset(horizontalPadding, y),
            end = Offset(size.width, y),
            strokeWidth = 1.dp.toPx(),
            alpha = 0.12F
        )
    }
}

/**
 * Draws a dashed line of 16px dashes and 16px gaps, 4px thick with round caps, at the given
 * height. It runs from startX to endX, which defaults to the canvas width, inset by the padding on
 * both ends.
 */
private fun DrawScope.drawIndicator(
    indicatorY: Float,
    indicatorColor: Color,
    startX: Float,
    endX: Float = size.width,
    horizontalPadding: Float = 0F
) {
    drawLine(
        start = Offset(startX + horizontalPadding, indicatorY),
        end = Offset(endX - horizontalPadding, indicatorY),
        color = indicatorColor,
        strokeWidth = 4F,
        cap = StrokeCap.Round,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(16F, 16F))
    )
}

/**
 * Non-negative amounts get a space after the euro sign ("€ 12"), while negative ones keep the
 * minus sign next to it ("€-12").
 */
private fun Int.getLabel(): String {
    return if (this >= 0) {
        "€ %d".format(this)
    } else {
        "€%d".format(this)
    }
}

/**
 * Pairs the cost with the first character of the date's short month name, matching the one-letter
 * labels MiniGraph draws.
 */
fun EstimatedCost.toPair() = cost to date.toString("MMM").take(1)

/**
 * Each preview renders twice, at its default size and on an 80×60dp device, to check the layout at
 * a very small size.
 */
@Preview(showBackground = true, backgroundColor = 0x4155FF)
@Preview(
    showBackground = true,
    backgroundColor = 0x4155FF,
    name = "Small version",
    device = "spec:width=80dp,height=60dp,dpi=240"
)
@Composable
fun CenterAlignedMiniGraphExample() {
    // Mixed positive and negative costs with a positive indicator feed the centre-aligned case.
    MiniGraph(
        modifier = Modifier.size(200.dp, 110.dp),
        values = listOf(
            EstimatedCost(
                cost = 12,
                date = DateTime.now().withMonthOfYear(3)
            ).toPair(),

            EstimatedCost(
                cost = -34,
                date = DateTime.now().withMonthOfYear(4)
            ).toPair(),

            EstimatedCost(
                cost = 22,
                date = DateTime.now().withMonthOfYear(5)
            ).toPair(),

            EstimatedCost(
                cost = -66,
                date = DateTime.now().withMonthOfYear(6)
            ).toPair(),

            EstimatedCost(
                cost = 44,
                date = DateTime.now().withMonthOfYear(7)
            ).toPair(),

            EstimatedCost(
                cost = -88,
                date = DateTime.now().withMonthOfYear(8)
            ).toPair(),

            EstimatedCost(
                cost = 12,
                date = DateTime.now().withMonthOfYear(9)
            ).toPair(),

            EstimatedCost(
                cost = -34,
                date = DateTime.now().withMonthOfYear(10)
            ).toPair(),

            EstimatedCost(
                cost = 22,
                date = DateTime.now().withMonthOfYear(11)
            ).toPair(),

            EstimatedCost(
                cost = -66,
                date = DateTime.now().withMonthOfYear(12)
            ).toPair(),

            EstimatedCost(
                cost = 44,
                date = DateTime.now().withMonthOfYear(1)
            ).toPair(),

            EstimatedCost(
                cost = -88,
                date = DateTime.now().withMonthOfYear(2)
            ).toPair()
        ),
        getYAxisValues = GetYAxisValuesImpl(),
        indicator = 10
    )
}

@Preview(showBackground = true, backgroundColor = 0x4155FF)
@Preview(
    showBackground = true,
    backgroundColor = 0x4155FF,
    name = "Small version",
    device = "spec:width=80dp,height=60dp,dpi=240"
)
@Composable
fun BottomAlignedMiniGraphExample() {
    // Only positive costs with a positive indicator feed the bottom-aligned case.
    MiniGraph(
        modifier = Modifier.size(200.dp, 110.dp),
        values = listOf(
            EstimatedCost(
                cost = 12,
                date = DateTime.now().withMonthOfYear(3)
            ).toPair(),

            EstimatedCost(
                cost = 34,
                date = DateTime.now().withMonthOfYear(4)
            ).toPair(),

            EstimatedCost(
                cost = 22,
                date = DateTime.now().withMonthOfYear(5)
            ).toPair(),

            EstimatedCost(
                cost = 66,
                date = DateTime.now().withMonthOfYear(6)
            ).toPair(),

            EstimatedCost(
                cost = 44,
                date = DateTime.now().withMonthOfYear(7)
            ).toPair(),

            EstimatedCost(
                cost = 88,
                date = DateTime.now().withMonthOfYear(8)
            ).toPair(),

            EstimatedCost(
                cost = 12,
                date = DateTime.now().withMonthOfYear(9)
            ).toPair(),

            EstimatedCost(
                cost = 34,
                date = DateTime.now().withMonthOfYear(10)
            ).toPair(),

            EstimatedCost(
                cost = 22,
                date = DateTime.now().withMonthOfYear(11)
            ).toPair(),

            EstimatedCost(
                cost = 66,
                date = DateTime.now().withMonthOfYear(12)
            ).toPair(),

            EstimatedCost(
                cost = 44,
                date = DateTime.now().withMonthOfYear(1)
            ).toPair(),

            EstimatedCost(
                cost = 88,
                date = DateTime.now().withMonthOfYear(2)
            ).toPair()
        ),
        getYAxisValues = GetYAxisValuesImpl(),
        indicator = 10
    )
}

@Preview(showBackground = true, backgroundColor = 0x4155FF)
@Preview(
    showBackground = true,
    backgroundColor = 0x4155FF,
    name = "Small version",
    device = "spec:width=80dp,height=60dp,dpi=240"
)
@Composable
fun TopAlignedMiniGraphExample() {
    // Only negative costs with a negative indicator feed the top-aligned case, so the dashed line
    // falls among the hanging bars.
    MiniGraph(
        modifier = Modifier.size(200.dp, 110.dp),
        values = listOf(
            EstimatedCost(
                cost = -12,
                date = DateTime.now().withMonthOfYear(3)
            ).toPair(),

            EstimatedCost(
                cost = -34,
                date = DateTime.now().withMonthOfYear(4)
            ).toPair(),

            EstimatedCost(
                cost = -22,
                date = DateTime.now().withMonthOfYear(5)
            ).toPair(),

            EstimatedCost(
                cost = -66,
                date = DateTime.now().withMonthOfYear(6)
            ).toPair(),

            EstimatedCost(
                cost = -44,
                date = DateTime.now().withMonthOfYear(7)
            ).toPair(),

            EstimatedCost(
                cost = -88,
                date = DateTime.now().withMonthOfYear(8)
            ).toPair(),

            EstimatedCost(
                cost = -12,
                date = DateTime.now().withMonthOfYear(9)
            ).toPair(),

            EstimatedCost(
                cost = -34,
                date = DateTime.now().withMonthOfYear(10)
            ).toPair(),

            EstimatedCost(
                cost = -22,
                date = DateTime.now().withMonthOfYear(11)
            ).toPair(),

            EstimatedCost(
                cost = -66,
                date = DateTime.now().withMonthOfYear(12)
            ).toPair(),

            EstimatedCost(
                cost = -44,
                date = DateTime.now().withMonthOfYear(1)
            ).toPair(),

            EstimatedCost(
                cost = -88,
                date = DateTime.now().withMonthOfYear(2)
            ).toPair()
        ),
        getYAxisValues = GetYAxisValuesImpl(),
        indicator = -10
    )
}

/*
 * Draws the y-axis labels on a canvas, one row per value in calculations.yAxisLabelValues, spaced
 * evenly from the top of the padded area to its bottom. For each row it asks the label factory for
 * a label and dispatches on its type: icons and text are drawn by the two DrawScope helpers, and
 * None rows are skipped.
 */
package nl.galsato.graphs.compose.barchart.axis

import android.text.TextPaint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import nl.galsato.graphs.compose.barchart.BarChartCalculations

@Composable
fun YAxis(
    modifier: Modifier = Modifier,
    topOffset: Dp,
    calculations: BarChartCalculations,
    labelFactory: AxisLabelFactory
) {
    val density = LocalDensity.current

    val textSize = with(density) { 12.sp.toPx() }

    val yLabelPaint = TextPaint(Paint().asFrameworkPaint()).apply {
        this.textSize = textSize
    }

    val context = LocalContext.current

    // Label values are re-read only when a different calculations instance is passed.
    val yLabels = remember(calculations) {
        calculations.yAxisLabelValues
    }

    Canvas(
        modifier = modifier.padding(top = topOffset)
    ) {
        // Height of canvas
        val height = size.height

        // n values give n - 1 gaps: five values on a 400 px canvas put rows 100 px apart, from y 0
        // down to 400.
        val stepHeight = height / (yLabels.size - 1)

        var y = 0f
        yLabels.forEachIndexed { index, value ->
            val label = labelFactory.create(index, value)
            when (label) {
                is Icon -> {
                    drawIconLabel(
                        ImageBitmap.imageResource(
                            context.resources,
                            label.resId
                        ), label.alignment, y
                    )
                }
                is None -> {
                    // Skip
                }
                is Text -> {
                    drawTextLabel(yLabelPaint, label.text, label.alignment, y)
                }
            }

            y += stepHeight
        }
    }
}

fun DrawScope.drawIconLabel(
    image: ImageBitmap,
    alignment: Alignment.Vertical,
    y: Float
) {
    drawImage(image,
        topLeft = Offset(0f, if(alignment == Alignment.Top) {
            y - image.height
        } else {
            y
        }),
    )
}

fun DrawScope.drawTextLabel(
    textPaint: TextPaint,
    text: String,
    alignment: Alignment.Vertical,
    y: Float) {

    val left = 0f

    var top = y
    // fontMetrics.top is negative and bottom positive relative to the baseline, so Top lifts the
    // baseline until the text's bottom meets y and Bottom lowers it until the text's top meets y.
    if (alignment == Alignment.Top) {
        top -= abs(textPaint.fontMetrics.bottom)
    } else if (alignment == Alignment.Bottom) {
        top += abs(textPaint.fontMetrics.top)
    }

    drawContext.canvas.nativeCanvas.apply {
        drawText(
            text, left, top, textPaint
        )
    }
}

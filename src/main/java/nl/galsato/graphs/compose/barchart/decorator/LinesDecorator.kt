/*
 * Draws evenly spaced horizontal lines across the full width from the top edge to the bottom edge.
 * The line at the zero index is yellow, the top and bottom lines are transparent, and all others
 * are black.
 */
package nl.galsato.graphs.compose.barchart.decorator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

import nl.galsato.graphs.compose.barchart.BarChartCalculations

/**
 * Draws a collection of evenly spaced horizontal lines and highlights the zero line in yellow
 */
class LinesDecorator(
    private val calculations: BarChartCalculations,
    override val foreground: Boolean = false
) : ChartDecorator {
    /**
     * One Paint is reused for every line, so its color is set again before each draw.
     */
    private val paint = Paint()

    override fun decorate(canvas: Canvas, size: Size) {
        val stepCount = calculations.stepCount
        val height = size.height
        // Worked example: height 300 and stepCount 4 give a step of 100, so lines fall at 0, 100,
        // 200 and 300.
        val yStep = height / (stepCount - 1)
        var yPos = 0f
        (0..stepCount - 1).forEach { index ->
            paint.color = when {
                // Checked first, so a zero line on an edge still shows yellow.
                calculations.zeroLineIndex == index -> Color.Yellow
                index == 0 -> Color.Transparent
                index == stepCount - 1 -> Color.Transparent
                else -> Color.Black
            }
            canvas.drawLine(
                p1 = Offset(0f, yPos),
                p2 = Offset(size.width, yPos),
                paint = paint
            )
            yPos += yStep
        }
    }
}

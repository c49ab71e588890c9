/*
 * Works out the vertical axis of a bar chart from its bars. from takes the lowest and highest
 * stacked totals, asks GraphUtils for a step size aiming at about six grid lines, and gets the top
 * and bottom bounds from that step. The derived properties then give the grid line count, the
 * label value of each line from the top down, and which line sits at zero.
 */
package nl.galsato.graphs.compose.barchart

import kotlin.math.abs
import nl.galsato.graphs.GraphUtils

data class BarChartCalculations(
    val topLimit: Float = 1f,
    val bottomLimit: Float = 0f,
    val stepSize: Float = 0.2f,
) {

    companion object {

        fun from(data: List<BarChartData>): BarChartCalculations {
            // minOf and maxOf throw NoSuchElementException on an empty list, so data must hold at
            // least one bar.
            val min = data.minOf { it.min }
            val max = data.maxOf { it.max }

            val targetGridLineCount = 6

            val stepSize = GraphUtils.calcYAxisStepSize(targetGridLineCount, min, max)
            val topBound = GraphUtils.calculateBoundMax(stepSize, max)
            val bottomBound = GraphUtils.calculateBoundMin(stepSize, min)

            return BarChartCalculations(
                topLimit = topBound,
                bottomLimit = bottomBound,
                stepSize = stepSize
            )
        }
    }

    /**
     * For example, top 2, bottom -1 and step 1 give (2 + 1) / 1 = 3, plus 1, so 4 grid lines.
     */
    val stepCount get() = ((topLimit + abs(bottomLimit)) / stepSize).toInt() + 1

    // Index of the grid line that lies at zero, or -1 when no step hits zero exactly
    val zeroLineIndex get() = when {
        topLimit == 0f -> 0
        bottomLimit == 0f -> stepCount - 1
        else -> IntRange(0, stepCount).firstOrNull { topLimit - (stepSize * it) == 0f } ?: -1
    }

    /**
     * Labels run downward from topLimit, so the example above gives 2, 1, 0, -1.
     */
    val yAxisLabelValues get() = (0 until stepCount).map { topLimit - (it * stepSize) }

    override fun toString(): String {
        return "top: $topLimit, bottom: $bottomLimit, size: $stepSize, count: $stepCount, zero: $zeroLineIndex"
    }
}

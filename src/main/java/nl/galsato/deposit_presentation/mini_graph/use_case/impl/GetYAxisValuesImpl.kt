/*
 * Computes three y-axis tick values (top, middle, bottom) from the largest absolute value in the
 * input, giving a one-sided axis when all values share a sign and a symmetric one otherwise.
 */
package nl.galsato.deposit_presentation.mini_graph.use_case.impl

import nl.galsato.deposit_presentation.mini_graph.use_case.GetYAxisValues
import kotlin.math.abs
import kotlin.math.max

class GetYAxisValuesImpl : GetYAxisValues {
    // Returns the top, middle and bottom value of the y-axis
    override fun invoke(values: Iterable<Int>): Triple<Int, Int, Int> {
        val maxValue = values.maxOrNull() ?: 0
        val minValue = values.minOrNull() ?: 0
        val absoluteMaxValue = max(
            abs(maxValue),
            abs(minValue)
        )

        return when {
            // Empty input or all zeros falls back to a 2, 1, 0 axis.
            maxValue == 0 && minValue == 0 -> Triple(2, 1, 0)
            // For all non-positive values, [-10, -4] gives an absolute max of 10 and returns (0,
            // -5, -10); the coercions keep the middle at -1 or lower and the bottom at -2 or
            // lower.
            maxValue <= 0 && minValue <= 0 -> Triple(
                (-absoluteMaxValue / 2).coerceAtMost(-1),
                (-absoluteMaxValue).coerceAtMost(-2),
                0
            ).let {
                Triple(0, it.first, it.second)
            }
            maxValue >= 0 && minValue >= 0 -> Triple(
                absoluteMaxValue.coerceAtLeast(2),
                (absoluteMaxValue / 2).coerceAtLeast(1),
                0
            )
            else -> Triple(absoluteMaxValue, 0, -absoluteMaxValue)
        }
    }
}

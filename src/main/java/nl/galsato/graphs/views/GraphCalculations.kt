/*
 * Holds a graph scale's sums and axis bounds, and derives its step count.
 */
package nl.galsato.graphs.views

import kotlin.math.abs

class GraphCalculations constructor(

    var maxPositiveSum: Float = 1f,
    var minNegativeSum: Float = 0.0f,

    var stepSize: Float = 0.2f,

    var topValue: Float = 1f,
    var bottomValue: Float = 0.0f
) {
    val stepCount: Int
            get() {
                val totalRange = topValue + abs(bottomValue)

                // toInt truncates; with defaults, (1 + 0) / 0.2 gives 5 steps.
                return (totalRange / stepSize).toInt()
            }

    override fun toString(): String {
        return "{steps=$stepCount, maxSum=${maxPositiveSum}, minSum=$minNegativeSum, stepSize=$stepSize, top=$topValue, bottom=$bottomValue}"
    }
}

/*
 * Maps each y-axis row index and value to a label.
 */
package nl.galsato.graphs.compose.barchart.axis

interface AxisLabelFactory {
    fun create(index: Int, value: Float): AxisLabel
}

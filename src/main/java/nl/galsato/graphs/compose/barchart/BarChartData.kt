/*
 * Holds one stacked bar; min sums its negative values and max its non-negative ones, giving its
 * reach below and above zero.
 */
package nl.galsato.graphs.compose.barchart

data class BarChartData(
    val topLabel: String?,
    val values: List<BarChartValue>,
    val data: Any? = null
) {
    val min get() = values.map { it.value }.filter { it < 0 }.sum().coerceAtMost(0f)

    val max get() = values.map { it.value }.filter { it >= 0 }.sum().coerceAtLeast(0f)
}

/*
 * Declares a use case that turns integer values into three y-axis labels.
 */
package nl.galsato.deposit_presentation.mini_graph.use_case

interface GetYAxisValues {
    operator fun invoke(values: Iterable<Int>): Triple<Int, Int, Int>
}

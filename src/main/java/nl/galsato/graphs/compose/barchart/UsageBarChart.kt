/*
 * Draws a usage bar chart. Readings are turned into bar data relative to the current time, and
 * summary calculations are derived from that data. Both feed the y-axis labels and the line
 * decorator passed to BarChart.
 */
package nl.galsato.graphs.compose.barchart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import nl.galsato.graphs.compose.barchart.axis.UsageYAxisLabelFactory
import nl.galsato.graphs.compose.barchart.decorator.LinesDecorator
import nl.galsato.graphs.compose.barchart.factory.BarChartDataFactory
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.persistance.models.GraphReading
import org.joda.time.DateTime

@Composable
public fun UsageBarChart(
    graphDisplayMode: GraphDisplayMode,
    graphPeriod: GraphPeriod,
    data: List<GraphReading>,
) {
    // The initial value is computed at once so the first frame already has bars; the producer
    // reruns whenever data, period or display mode changes.
    val dataList by produceState(
        BarChartDataFactory.toBarChartDataList(
            data,
            graphPeriod,
            graphDisplayMode,
            DateTime.now()
        ),
        data,
        graphPeriod,
        graphDisplayMode
    ) {
        value = BarChartDataFactory.toBarChartDataList(
            data,
            graphPeriod,
            graphDisplayMode,
            DateTime.now()
        )
    }

    // remember has no keys, so recalculation depends on derivedStateOf tracking its reads of
    // dataList.
    val calculations by remember { derivedStateOf { BarChartCalculations.from(dataList) } }
    val labelFactory by remember(graphDisplayMode) { derivedStateOf { UsageYAxisLabelFactory(calculations, graphDisplayMode) } }

    BarChart(dataList, labelFactory, listOf(LinesDecorator(calculations)))
}

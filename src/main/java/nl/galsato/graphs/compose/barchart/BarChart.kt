/*
 * Draws a horizontally scrolling bar chart. BarChart derives one BarChartCalculations from the
 * data and shares it between the y axis and the bar row. Inside a single full-size box it stacks
 * the axis, background decorators, bars and foreground decorators, so later layers paint over
 * earlier ones. The axis and both decorator layers are pushed down by the same top label height
 * that the bars reserve. getBarLabel formats a bar date per GraphPeriod, and the previews feed
 * sample data into the chart.
 */
package nl.galsato.graphs.compose.barchart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import nl.galsato.graphs.compose.barchart.axis.AxisLabelFactory
import nl.galsato.graphs.compose.barchart.axis.UsageYAxisLabelFactory
import nl.galsato.graphs.compose.barchart.axis.YAxis
import nl.galsato.graphs.compose.barchart.decorator.ChartDecorator
import nl.galsato.graphs.compose.barchart.decorator.LinesDecorator
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.graphs.enums.GraphPeriod
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * A scrolling bar chart with given [data].
 *
 * Items are drawn in a horizontal scroll list.
 *
 * The set [data] will be the date steps for the x axis.
 *
 * On the left side a y axis will be drawn using [yAxisLabelFactory].
 *
 * The [decorators] may be any additional decorators that you would like to use.
 */
@Composable
fun BarChart(
    data: List<BarChartData>,
    yAxisLabelFactory: AxisLabelFactory,
    decorators: List<ChartDecorator>
) {
    // The initial value is computed synchronously so the first frame already has a scale, and the
    // producer re-runs whenever a different data list is passed, because data is the key.
    val calculations by produceState(BarChartCalculations.from(data), data) {
        value = BarChartCalculations.from(data)
    }

    // Both filters are keyed on the decorators list, so the split by the foreground flag is redone
    // only when a new list arrives.
    val foregroundDecorators = remember(decorators) { decorators.filter { it.foreground } }
    val backgroundDecorators = remember(decorators) { decorators.filterNot { it.foreground } }
    // Box children overlap, so the order of the calls below is the drawing order.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Strip above the plot kept free for each bar's top label, and passed as top offset so the
        // axis and decorators start where the bar area starts.
        val topLabelHeight = 20.dp
        YAxis(
            modifier = Modifier
                .fillMaxHeight()
                .width(30.dp),
            topOffset = topLabelHeight,
            calculations = calculations,
            labelFactory = yAxisLabelFactory
        )
        // An empty layer is skipped so no extra full-size Canvas is composed.
        if (backgroundDecorators.isNotEmpty()) {
            DrawDecorators(
                decorators = backgroundDecorators,
                topOffset = topLabelHeight
            )
        }
        // The 30 dp start padding equals the y axis width, so the first bar sits right of the axis
        // instead of under it.
        Bars(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp),
            data = data,
            calculations = calculations,
            topLabelHeight = topLabelHeight
        )
        if (foregroundDecorators.isNotEmpty()) {
            DrawDecorators(
                decorators = foregroundDecorators,
                topOffset = topLabelHeight
            )
        }
    }
}

@Composable
fun DrawDecorators(
    decorators: List<ChartDecorator>,
    topOffset: Dp
) {
    // Only top padding is applied, so decorators get the full chart width, including the axis
    // column, and a height without the label strip.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topOffset)
    ) {
        // Decorators draw into the same native canvas in list order, so a later decorator covers
        // an earlier one where they overlap.
        drawContext.canvas.let { canvas ->
            decorators.forEach { it.decorate(canvas, size) }
        }
    }
}

/**
 * The scrolling row of [data] to be displayed with a given [calculations] set and a height for the
 * top label of each bar.
 */
@Composable
fun Bars(
    modifier: Modifier = Modifier,
    data: List<BarChartData>,
    calculations: BarChartCalculations,
    topLabelHeight: Dp
) {
    LazyRow(modifier = modifier) {
        // LazyRow rejects duplicate keys, so the index is part of each key to keep entries with
        // the same min, max and topLabel apart.
        items(
            count = data.size,
            key = { i -> data[i].let { "$i-${it.min}-${it.max}-${it.topLabel}" } }
        ) {
            // Every bar receives the same calculations, so all bars are scaled against one shared
            // range.
            BarView(topLabelHeight, data[it], calculations)
        }
    }
}

/**
 * Patterns use Joda's default locale: a 14:30 date gives "14" for DAILY and "5" on the fifth for
 * MONTHLY. YEARLY drops dots that some locales add to short month names.
 */
internal fun getBarLabel(period: GraphPeriod, date: DateTime): String {
    return when (period) {
        GraphPeriod.DAILY -> date.toString("HH")
        GraphPeriod.WEEKLY -> date.toString("EE")
        GraphPeriod.MONTHLY -> date.toString("d")
        GraphPeriod.YEARLY -> date.toString("MMM").filterNot { it == '.' }
    }
}

//region Previews
@Preview
@Composable
fun GraphDailyExample() {
    val period = GraphPeriod.DAILY
    // Spans today's midnight to tomorrow's midnight, stepped one hour at a time.
    val start = DateTime.now().withTimeAtStartOfDay()
    val end = DateTime.now().plusDays(1).withTimeAtStartOfDay()
    val data = getExampleBarChartData(period, start, end, Random(1487)) { it.plusHours(1) }
    // Built separately from the one inside BarChart, from the same data, for the label factory and
    // the decorator.
    val calculations = BarChartCalculations.from(data)
    BarChart(
        data = data,
        yAxisLabelFactory = UsageYAxisLabelFactory(calculations, GraphDisplayMode.COST),
        decorators = listOf(LinesDecorator(calculations))
    )
}

@Preview
@Composable
fun GraphWeeklyExample() {
    val period = GraphPeriod.WEEKLY
    // Both ends move to the Monday of their week, so the range spans one week stepped daily.
    val start = DateTime.now().withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY)
    val end = DateTime.now().plusDays(7).withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY)
    val data = getExampleBarChartData(period, start, end, Random(16787)) { it.plusDays(1) }
    val calculations = BarChartCalculations.from(data)
    BarChart(
        data = data,
        yAxisLabelFactory = UsageYAxisLabelFactory(calculations, GraphDisplayMode.KWH),
        decorators = listOf(LinesDecorator(calculations))
    )
}

@Preview
@Composable
fun GraphMonthlyExample() {
    val period = GraphPeriod.MONTHLY
    val start = DateTime.now().withTimeAtStartOfDay()
    // Spans one month from today's midnight, stepped one day at a time.
    val end = DateTime.now().plusMonths(1).withTimeAtStartOfDay()
    val data = getExampleBarChartData(period, start, end, Random(16787)) { it.plusDays(1) }
    val calculations = BarChartCalculations.from(data)
    BarChart(
        data = data,
        yAxisLabelFactory = UsageYAxisLabelFactory(calculations, GraphDisplayMode.M3),
        decorators = listOf(LinesDecorator(calculations))
    )
}
//endregion

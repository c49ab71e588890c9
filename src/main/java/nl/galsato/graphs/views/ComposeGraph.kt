/*
 * Renders a time-bucketed bar graph of readings with a y-axis grid, value labels and a highlighted
 * zero line, plus preview composables fed with seeded sample data. Graph first asks getMap for an
 * ordered map with one slot per hour, day or month of the chosen period, each seeded with a
 * zero-value filler part. It then drops each reading into its slot by date key and derives the
 * axis scale from the per-slot positive and negative sums. The measured size of the bar row is
 * kept in shared state, and the padding, bar area and zero-line position are all derived from it.
 * Bars are laid out in a LazyRow, while a full-size Canvas drawn on top adds the grid lines, axis
 * labels and zero line.
 */
package nl.galsato.graphs.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.DecimalFormat

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

import nl.galsato.graphs.GraphUtils
import nl.galsato.graphs.compose.barchart.UsageBarChart
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.extensions.lineHeight
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.GraphReading

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * Height of the label strip above the bars; the grid, labels and zero line are all pushed down by
 * this amount.
 */
internal val topLabelHeight = 20.dp

private val barWidth = 30.dp

@Composable
fun Graph(
    startDate: DateTime,
    readings: List<GraphReading>,
    graphPeriod: GraphPeriod,
    displayMode: GraphDisplayMode
) {
    // A new map is built whenever any input changes, which also invalidates every remember keyed
    // on partDateMap below.
    val partDateMap = remember(readings, graphPeriod, startDate, displayMode) { getMap(graphPeriod, startDate) }
    val density = LocalDensity.current
    val topLabelHeightPx = with(density) { topLabelHeight.roundToPx() }

    // fill datamap
    remember(partDateMap) {
        // A reading whose key has no slot, such as one dated outside the period, is dropped by the
        // safe call.
        readings.forEach { graphReading ->
            partDateMap[getKeyForDate(graphPeriod, graphReading.startDate)]?.run {
                add(graphReading.toPartInfo(getLabel(graphPeriod, graphReading.startDate), graphPeriod, displayMode))

                // The filler only keeps an empty slot non-empty, so it is removed once a real part
                // arrives; after that, firstOrNull finds nothing and later readings are simply
                // appended.
                firstOrNull { it.type == ValueType.FILLER }?.run { remove(this) }
            }
        }
    }

    val graphCalculations = rememberGraphCalculations(partDateMap)

    val graphSize = remember { mutableStateOf(IntSize.Zero) }
    // This is recomputed on resize because derivedStateOf reads graphSize. For example, a 1080 px
    // width at density 3 with 7 bars gives (1080 − 630) / 14 ≈ 32 px, or about 10.7 dp per side.
    // With 24 bars the result is negative and is coerced to 3 dp, and the same happens before the
    // first measurement, while the width is 0.
    val barHorizontalPadding by remember(partDateMap) {
        derivedStateOf {
            val width = graphSize.value.width
            val barWidthPx = with(density) { barWidth.toPx() }
            val totalBarWidth = partDateMap.size * barWidthPx

            // The map always has at least one slot because generateMap uses do-while, so the
            // divisor is never zero.
            val surfacePadding = (width - totalBarWidth) / (partDateMap.size * 2)

            with(density) { surfacePadding.toDp().coerceAtLeast(3.dp) }
        }
    }

    val barArea by remember {
        derivedStateOf {
            IntSize(graphSize.value.width, graphSize.value.height - topLabelHeightPx)
        }
    }

    // Reads graphSize inside derivedStateOf, so the zero line also follows size changes and not
    // just new calculations.
    val zeroLineY by remember(graphCalculations) {
        derivedStateOf {
            getZeroLineY(graphSize.value, topLabelHeight, graphCalculations, density)
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(30.dp)
            ) {
                val pixelsPerStep = barArea.height / graphCalculations.stepCount
            }

            // This is the only writer of graphSize; every size-dependent value above comes from
            // this row's measured size.
            LazyRow(modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { graphSize.value = it }) {
                // The map keeps insertion order, so bars appear chronologically. first() cannot
                // fail because each list holds either its filler or at least one reading.
                partDateMap.forEach { entry ->
                    val label = entry.value.first().label
                    this.item {
                        BarView(
                            label = label,
                            labelHeight = topLabelHeight,
                            totalMin = graphCalculations.bottomValue,
                            totalMax = graphCalculations.topValue,
                            parts = entry.value,
                            barHorizontalPadding = barHorizontalPadding
                        ) {
                            Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
                        }
                    }
                }
            }
        }

        // Drawn after the Row, so the grid and labels paint over the bars.
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Integer division, so any remainder pixels are left below the last grid line.
            val pixelsPerStep = barArea.height / graphCalculations.stepCount

            // Shifts the origin below the label strip so step i's line lands at i × pixelsPerStep.
            // The translation must be undone before the zero line is drawn, because zeroLineY
            // already includes the label offset.
            drawContext.transform.translate(0f, topLabelHeightPx.toFloat())
            for (i in 1..graphCalculations.stepCount) {
                drawLine(
                    color = Color.Black,
                    start = Offset(0f, (i * pixelsPerStep).toFloat()),
                    end = Offset(this.size.width, (i * pixelsPerStep).toFloat())
                )
            }

            drawLabels(
                c = drawContext.canvas.nativeCanvas,
                pixelsPerStep = pixelsPerStep,
                graphDisplayMode = displayMode,
                graphCalculations = graphCalculations,
                density = this
            )
            drawContext.transform.translate(0f, -topLabelHeightPx.toFloat())

            drawLine(
                color = Color.Yellow,
                start = Offset(0f, zeroLineY),
                end = Offset(this.size.width, zeroLineY),
                strokeWidth = 3.dp.toPx()
            )
        }
    }
}

/**
 * Draws one label per step boundary, from the top value down to bottomValue, onto the framework
 * canvas in the already translated coordinates.
 */
private fun drawLabels(
    c: android.graphics.Canvas,
    pixelsPerStep: Int,
    graphDisplayMode: GraphDisplayMode,
    graphCalculations: GraphCalculations,
    density: Density
) {
    // draw labels on the native canvas
    val paint = Paint().asFrameworkPaint()
    paint.textSize = with(density) { 22.sp.toPx() }

    val df = getValueFormat(graphDisplayMode, graphCalculations)

    var yPos = 0f
    // Row 0 shows the unit instead of a number. For example, with topValue 3 and stepSize 1, the
    // rows hold the unit, then 2, 1, 0 (skipped), −1, and so on.
    for (i in 0..graphCalculations.stepCount) {
        val value = graphCalculations.topValue - (i * graphCalculations.stepSize)

        val label = if (i == 0) {
            getUnit(graphDisplayMode)
        } else {
            df.format(value)
        }

        // Subtracting the negative fontMetrics.top puts the baseline below the line, for the top
        // row and for zero or negative values. Subtracting the descent plus 8 dp lifts positive
        // labels above their line.
        val newYPos = i * pixelsPerStep - if (value <= 0f || i == 0) {
            paint.fontMetrics.top - with(density) { 8.dp.toPx() }
        } else {
            paint.fontMetrics.bottom + with(density) { 8.dp.toPx() }
        }

        // The top row's baseline is reset to 0 when its computed position lies below the previous
        // yPos minus the line height.
        yPos = if (i == 0 && newYPos > yPos - paint.fontMetrics.lineHeight) {
            0f
        } else {
            newYPos
        }

        // Skipped after yPos is updated, so no zero label is drawn; the yellow line already marks
        // that level.
        if (value == 0f) {
            continue
        }

        c.drawText(
            label,
            with(density) { 4.dp.toPx() },
            yPos,
            paint
        )
    }
}

/**
 * Modes without a unit, such as VALUE, leave the top row blank.
 */
private fun getUnit(displayMode: GraphDisplayMode) = when (displayMode) {
    GraphDisplayMode.COST -> "€"
    GraphDisplayMode.KWH -> "kWh"
    GraphDisplayMode.M3 -> "m³"
    else -> ""
}

/**
 * Decimals follow the step size so adjacent labels stay distinct. A COST step of 0.25 gives "0.25"
 * and a step of 20 gives "20"; a kWh step of 0.5 gives "0.500".
 */
private fun getValueFormat(graphDisplayMode: GraphDisplayMode, graphCalculations: GraphCalculations) =
    when (graphDisplayMode) {
        GraphDisplayMode.COST -> when {
            graphCalculations.stepSize < 0.01f -> DecimalFormat("0.000")
            graphCalculations.stepSize > 10f -> DecimalFormat("0")
            else -> DecimalFormat("0.00")
        }

        GraphDisplayMode.KWH, GraphDisplayMode.M3 -> when {
            graphCalculations.stepSize > 1.5f -> DecimalFormat("0")
            else -> DecimalFormat("0.000")
        }

        else -> DecimalFormat("0.00")
    }

/**
 * Adds to the label offset the number of steps between the top and zero (topValue / stepSize)
 * times the pixel height of a step. For example, 60 px of label and 560 px usable height with 7
 * steps, topValue 4 and stepSize 1 gives 60 + 80 × 4 = 380.
 */
private fun getZeroLineY(
    canvasSize: IntSize,
    labelHeight: Dp,
    graphCalculations: GraphCalculations,
    density: Density
): Float {
    val labelHeightPx = with(density) { labelHeight.toPx() }
    val usableCanvasHeight = canvasSize.height - labelHeightPx
    return labelHeightPx + (usableCanvasHeight / graphCalculations.stepCount * (graphCalculations.topValue / graphCalculations.stepSize))
}

/**
 * Positive and negative parts of a slot are summed separately, because stacked parts extend up and
 * down from zero. A slot holding 1.5, 0.7 and −0.8 contributes 2.2 and −0.8, and fillers with
 * value 0 add to neither sum.
 */
@Composable
private fun rememberGraphCalculations(partDateMap: Map<String, MutableList<PartInfo>>) =
    remember(partDateMap) {
        GraphCalculations().apply {
            partDateMap.forEach { entry ->
                val maxEntry = entry.value.filter { it.value > 0f }.map { it.value }.sum()
                val minEntry = entry.value.filter { it.value < 0f }.map { it.value }.sum()

                this.maxPositiveSum = max(this.maxPositiveSum, maxEntry)
                this.minNegativeSum = min(this.minNegativeSum, minEntry)
            }

            // stepSize has to be set first, because both bound calculations below take it as
            // input.
            this.stepSize = GraphUtils.calcYAxisStepSize(
                6,
                this.minNegativeSum,
                this.maxPositiveSum
            )

            this.topValue = GraphUtils.calculateBoundMax(this.stepSize, this.maxPositiveSum)
            this.bottomValue = GraphUtils.calculateBoundMin(this.stepSize, this.minNegativeSum)
        }
    }

/**
 * The do-while emits at least one slot even when startDate is not before endDate. Each slot gets a
 * filler part so that empty periods still produce a bar and a label.
 */
private fun generateMap(
    period: GraphPeriod,
    startDate: DateTime,
    endDate: DateTime,
    incrementer: (date: DateTime) -> DateTime
): Map<String, MutableList<PartInfo>> {
    // mutableMapOf keeps insertion order, which the LazyRow depends on for chronological bars.
    val partDateMap: MutableMap<String, MutableList<PartInfo>> = mutableMapOf()

    var currentDate = startDate

    do {
        partDateMap[getKeyForDate(period, currentDate)] =
            mutableListOf(
                PartInfo(
                    getLabel(period, currentDate),
                    0f,
                    0,
                    ValueType.FILLER,
                    ReadingSource.PREPARATION,
                    dateTime = currentDate,
                    period = period
                )
            )

        currentDate = incrementer.invoke(currentDate)
    } while (currentDate.isBefore(endDate))

    return partDateMap
}

/**
 * The period is snapped to its start: day start, the Monday of the same week, the 1st of the
 * month, or 1 January. The result is 24 hourly, 7 daily, 28 to 31 daily, or 12 monthly slots, and
 * the hourly count follows the actual length of that day in the DateTime's zone.
 */
fun getMap(period: GraphPeriod, date: DateTime) = when (period) {
    GraphPeriod.DAILY -> date.withTimeAtStartOfDay().let { dayStart ->
        generateMap(
            period = period,
            startDate = dayStart,
            endDate = dayStart.plusDays(1)
        ) {
            it.plusHours(1)
        }
    }

    GraphPeriod.WEEKLY -> date.withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY).let { monday ->
        generateMap(
            period = period,
            startDate = monday,
            endDate = monday.plusWeeks(1)
        ) {
            it.plusDays(1)
        }
    }

    GraphPeriod.MONTHLY -> date.withTimeAtStartOfDay().withDayOfMonth(1).let { dayStart ->
        generateMap(
            period = period,
            startDate = dayStart,
            endDate = dayStart.plusMonths(1)
        ) {
            it.plusDays(1)
        }
    }

    GraphPeriod.YEARLY -> date.withTimeAtStartOfDay().withDayOfMonth(1).withDayOfYear(1).let { dayStart ->
        generateMap(
            period = period,
            startDate = dayStart,
            endDate = dayStart.plusYears(1)
        ) {
            it.plusMonths(1)
        }
    }
}

/**
 * A key must identify exactly one slot. DAILY includes the hour; the other periods use year with
 * day of year, or year with month, so readings from any time within the slot map to the same key.
 */
private fun getKeyForDate(period: GraphPeriod, date: DateTime) = when (period) {
    GraphPeriod.DAILY -> date.toString("yyyy-MM-dd'T'HH':00'")
    GraphPeriod.WEEKLY -> date.toString("yyyywDDD")
    GraphPeriod.MONTHLY -> date.toString("yyyyDDD")
    GraphPeriod.YEARLY -> date.toString("yyyyMM")
}

/**
 * Labels are formatted with the default locale. YEARLY strips dots because some locales abbreviate
 * month names with a trailing period.
 */
private fun getLabel(period: GraphPeriod, date: DateTime) = when (period) {
    GraphPeriod.DAILY -> date.toString("HH")
    GraphPeriod.WEEKLY -> date.toString("EE")
    GraphPeriod.MONTHLY -> date.toString("d")
    GraphPeriod.YEARLY -> date.toString("MMM").filter { it != '.' }
}

@Composable
fun GraphDailyExample() {
    // Fixed seeds make each preview show the same data on every run.
    val random = Random(1487)
    val startDate = DateTime.now().withTimeAtStartOfDay()
    val endDate = DateTime.now().plusDays(1).withTimeAtStartOfDay()
    Graph(
        startDate = DateTime.now().withTimeAtStartOfDay(),
        readings = getExampleGraphReadings(startDate, endDate, random) { it.plusHours(1) },
        graphPeriod = GraphPeriod.DAILY,
        displayMode = GraphDisplayMode.KWH
    )
}

@Composable
fun GraphWeeklyExample() {
    val random = Random(2397)
    val startDate = DateTime.now().withTimeAtStartOfDay()
    // Readings run from today for 8 days, but the map covers only the Monday-based week that
    // contains today, so readings past Sunday have no slot and are dropped.
    val endDate = DateTime.now().plusDays(8).withTimeAtStartOfDay()
    Graph(
        startDate = DateTime.now().withTimeAtStartOfDay(),
        readings = getExampleGraphReadings(startDate, endDate, random) { it.plusDays(1) },
        graphPeriod = GraphPeriod.WEEKLY,
        displayMode = GraphDisplayMode.COST
    )
}

@Composable
fun GraphMonthlyExample() {
    val random = Random(72897)
    val startDate = DateTime.now().withTimeAtStartOfDay().withDayOfMonth(1)
    val endDate = DateTime.now().plusMonths(1).withTimeAtStartOfDay().withDayOfMonth(1)
    Graph(
        startDate = DateTime.now().withTimeAtStartOfDay().withDayOfMonth(1),
        readings = getExampleGraphReadings(startDate, endDate, random) { it.plusDays(1) },
        graphPeriod = GraphPeriod.MONTHLY,
        displayMode = GraphDisplayMode.VALUE
    )
}

@Composable
fun GraphYearlyExample() {
    val random = Random(8129)
    val startDate = DateTime.now().withTimeAtStartOfDay().withDayOfYear(1)
    val endDate = DateTime.now().plusYears(1).withTimeAtStartOfDay().withDayOfYear(1)
    Graph(
        startDate = DateTime.now().withTimeAtStartOfDay().withDayOfYear(1),
        readings = getExampleGraphReadings(startDate, endDate, random) { it.plusMonths(1) },
        graphPeriod = GraphPeriod.YEARLY,
        displayMode = GraphDisplayMode.COST
    )
}

@Composable
fun BarChartExample() {
    val random = Random(1487)
    val displayMode = GraphDisplayMode.COST
    val period = GraphPeriod.DAILY
    val startDate = DateTime.now().withTimeAtStartOfDay()
    val endDate = DateTime.now().plusDays(1).withTimeAtStartOfDay()

    UsageBarChart(
        graphDisplayMode = displayMode,
        graphPeriod = period,
        data = getExampleGraphReadings(startDate, endDate, random) { it.plusHours(1) }
    )
}

/**
 * Produces four readings per slot: electricity consumption in [1, 2) and [0, 1), production in
 * (−1.3, −0.3] and gas in [0.4, 1.4). Their costs fall in [1, 2), (−3, −2], (−2, −1] and [3, 4),
 * so both signs are exercised. The do-while yields at least one slot.
 */
fun getExampleGraphReadings(
    startDate: DateTime,
    endDate: DateTime,
    random: Random,
    dateIncrementer: (date: DateTime) -> DateTime
): List<GraphReading> {
    var calculationDate = startDate

    val graphReadings = mutableListOf<GraphReading>()

    do {
        graphReadings.add(
            GraphReading(
                ean = "ean",
                startDate = calculationDate,
                weekDay = calculationDate.dayOfWeek,
                peak = false,
                value = random.nextFloat() + 1f,
                cost = random.nextFloat() + 1f,
                source = ReadingSource.EPP,
                valueType = ValueType.CONSUMPTION,
                productType = "ELK",
                estimation = false
            )
        )

        graphReadings.add(
            GraphReading(
                ean = "ean",
                startDate = calculationDate,
                weekDay = calculationDate.dayOfWeek,
                peak = false,
                value = random.nextFloat(),
                cost = -2f - random.nextFloat(),
                source = ReadingSource.EPP,
                valueType = ValueType.CONSUMPTION,
                productType = "ELK",
                estimation = false
            )
        )

        graphReadings.add(
            GraphReading(
                ean = "ean",
                startDate = calculationDate,
                weekDay = calculationDate.dayOfWeek,
                peak = false,
                value = -0.3f - random.nextFloat(),
                cost = -1f - random.nextFloat(),
                source = ReadingSource.EPP,
                valueType = ValueType.PRODUCTION,
                productType = "ELK",
                estimation = false
            )
        )

        graphReadings.add(
            GraphReading(
                ean = "ean",
                startDate = calculationDate,
                weekDay = calculationDate.dayOfWeek,
                peak = false,
                value = random.nextFloat() + 0.4f,
                cost = random.nextFloat() + 3f,
                source = ReadingSource.EPP,
                valueType = ValueType.CONSUMPTION,
                productType = "GAS",
                estimation = false
            )
        )

        calculationDate = dateIncrementer.invoke(calculationDate)
    } while (calculationDate.isBefore(endDate))

    return graphReadings
}

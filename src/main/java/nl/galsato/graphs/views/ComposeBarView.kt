/*
 * Draws one column of a stacked bar chart in Jetpack Compose: a label above a canvas where
 * positive parts stack upward and negative parts stack downward from a shared zero line. BarView
 * turns the totalMin..totalMax range into a pixel ratio and a zero-line position from the measured
 * height. It passes both to drawPositiveParts and drawNegativeParts, which build rounded paths and
 * hand each one to drawBar for fill, outline and alpha. When every part is a filler, a
 * caller-supplied indicator sits just above the zero line. A preview renders three bars from a
 * fixed test list.
 */
package nl.galsato.graphs.views

import android.graphics.Color.parseColor
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.math.abs
import nl.galsato.compose.ui.theme.snow24
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

/**
 * Callers pass the same totalMin and totalMax to every bar so all bars share one scale and zero
 * line; totalMin is used only through its absolute value.
 */
@Composable
fun BarView(
    label: String,
    labelHeight: Dp = 20.dp,
    totalMin: Float,
    totalMax: Float,
    parts: List<PartInfo>,
    barWidth: Dp = 30.dp,
    barHorizontalPadding: Dp = 3.dp,
    noDataIndicator: @Composable BoxScope.() -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxHeight()
            .width(barWidth + 2 * barHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            modifier = Modifier.height(labelHeight)
        )

        // The weekend shade appears only when no part is a non-weekend day, so an empty list is
        // also shaded because any() returns false.
        val backgroundColor: Color = if (parts.any { !it.isWeekendDay }) Color.Transparent else Color.snow24

        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            val totalRange: Float = abs(totalMin) + totalMax
            val ratio = constraints.maxHeight / totalRange
            val zeroLineY = (totalMax * ratio)

            val noDataIndicatorHeight = 30.dp
            // The indicator is moved up by its own height so its bottom edge rests on the zero
            // line: zeroLineY 300px at density 2 gives (300 - 60) px = 120dp.
            val zeroLinePx = with(LocalDensity.current) { noDataIndicatorHeight.toPx() }
            val zeroLinePxScrolled = with(LocalDensity.current) { (zeroLineY - zeroLinePx).toDp() }

            // Padding is horizontal only, so the canvas height still matches the constraints
            // height that ratio and zeroLineY were computed from.
            Canvas(
                modifier = Modifier
                    .padding(
                        horizontal = barHorizontalPadding,
                    )
                    .fillMaxSize()
                    .clipToBounds()
            ) {
                // Positive parts lie above zeroLineY and negative parts lie below it, so the two
                // calls never overlap and their order does not matter.
                drawPositiveParts(parts, ratio, zeroLineY)
                drawNegativeParts(parts, ratio, zeroLineY)
            }
            // An empty list also satisfies all(), so a bar with no parts shows the indicator.
            if (parts.all { it.type == ValueType.FILLER }) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(noDataIndicatorHeight)
                        .offset(y = zeroLinePxScrolled),
                ) {
                    noDataIndicator()
                }
            }
        }
    }
}

/**
 * Each part's rect runs from the zero line up to the stack height that is still unused, so the
 * first part is the tallest and later, shorter parts are painted over its lower end. With values
 * 1.2 and 0.5 at ratio 100, part 0 spans 170px and part 1 spans 50px, which leaves part 0 visible
 * only in the top 120px.
 */
fun DrawScope.drawPositiveParts(
    parts: List<PartInfo>,
    ratio: Float,
    zeroLineY: Float
) {
    val pos = parts.filter { it.graphValue > 0 }
    // The sum is in data units, so it is multiplied by ratio to get the full stack height in
    // pixels.
    val totalPos = pos.map { it.graphValue }.sum() * ratio
    var usedValue = 0f
    pos.forEachIndexed { idx, p ->
        val partValue = (ratio * p.graphValue)
        val offset = (totalPos - usedValue)
        val posOffset = zeroLineY - offset
        val rect = Rect(
            offset = Offset(0f, posOffset),
            size = Size(size.width, zeroLineY - posOffset)
        )

        // A radius of half the canvas width on both axes makes the top end a full semicircle when
        // the bar is tall enough.
        val bar = getTopRoundedBar(rect, CornerRadius(size.center.x, size.center.x))
        this.drawBar(p, idx, bar, Color(p.color))

        usedValue += partValue
    }
}

// Estimated parts get an outline; the first estimated part is drawn as outline only.
private fun DrawScope.drawBar(
    part: PartInfo,
    idx: Int,
    bar: Path,
    draw: Color
) {
    // Only estimated parts after the first one in their sign group are faded; idx restarts at 0 in
    // each of the positive and negative lists.
    val drawAlpha = if (part.estimation && idx > 0) .5f else 1f
    if (part.estimation) {
        this.drawPath(
            path = bar,
            color = draw,
            style = Stroke(
                width = 2.dp.toPx()
            )
        )
    }
    // An estimated part at index 0 is the tallest rect, so leaving out its fill keeps it from
    // covering the outline of the whole stack area.
    if (!(part.estimation && idx == 0)) {
        this.drawPath(
            path = bar,
            color = draw,
            alpha = drawAlpha,
            style = Fill
        )
    }
}

/**
 * The mirror of drawPositiveParts: each rect starts at the zero line and extends down, so the
 * first part reaches the bottom of the stack and the parts after it cover its upper end.
 */
fun DrawScope.drawNegativeParts(
    parts: List<PartInfo>,
    ratio: Float,
    zeroLineY: Float
) {
    val neg = parts.filter { it.graphValue < 0 }
    // The sum is negative here, and usedValue becomes more negative with each part.
    val totalNeg = neg.map { it.graphValue }.sum() * ratio
    var usedValue = 0f
    neg.forEachIndexed { idx, p ->
        val partValue = (ratio * p.graphValue)
        // The height, zeroLineY - offset, works out to usedValue - totalNeg, which is positive.
        // Example: values -0.3 and -0.2 at ratio 100 give heights of 50px and then 20px, both
        // starting at the zero line.
        val offset = (totalNeg - usedValue) + zeroLineY
        val posOffset: Float = zeroLineY
        val rect = Rect(
            offset = Offset(0f, posOffset),
            size = Size(size.width, zeroLineY - offset)
        )
        val bar = getBottomRoundedBar(rect, CornerRadius(size.center.x, size.center.x))
        this.drawBar(p, idx, bar, Color(p.color))

        usedValue += partValue
    }
}

private fun getBottomRoundedBar(
    rect: Rect,
    cornerRadius: CornerRadius
): Path {
    val path = Path()
    // Only the bottom corners are rounded, so the end of a negative bar away from the zero line is
    // the curved one.
    path.addRoundRect(RoundRect(rect, bottomRight = cornerRadius, bottomLeft = cornerRadius))
    return path
}

private fun getTopRoundedBar(
    rect: Rect,
    cornerRadius: CornerRadius
): Path {
    val path = Path()
    path.addRoundRect(RoundRect(rect, topLeft = cornerRadius, topRight = cornerRadius))
    return path
}

private const val totalMax = 3f
private const val totalMin = -1f
/**
 * Preview-only data: two positive parts and one negative part, with no FILLER part, so the no-data
 * indicator stays hidden in the preview.
 */
private val date = DateTime.now().withDayOfWeek(DateTimeConstants.SUNDAY)
private val testList = listOf(
    PartInfo(
        label = "Ma",
        value = 1.2f,
        color = parseColor("#D1D1D1"),
        type = ValueType.CONSUMPTION,
        source = ReadingSource.EPP,
        estimation = false,
        dateTime = date,
        period = GraphPeriod.DAILY
    ),
    PartInfo(
        label = "Ma",
        value = .5f,
        color = Color.White.toArgb(),
        type = ValueType.CONSUMPTION,
        source = ReadingSource.EPP,
        estimation = false,
        dateTime = date,
        period = GraphPeriod.DAILY
    ),
    PartInfo(
        label = "Ma",
        value = -.3f,
        color = parseColor("#0C5FA2"),
        type = ValueType.PRODUCTION,
        source = ReadingSource.EPP,
        estimation = false,
        dateTime = date,
        period = GraphPeriod.DAILY
    ),
)

@Preview
@Composable
fun BarViewExample() {
    // The three bars share one test list and differ only in label and indicator text, so the
    // preview shows the shared scale side by side.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BarView(
            label = "Ma",
            totalMin = totalMin,
            totalMax = totalMax,
            parts = testList,
            noDataIndicator = {
                val color = Color(0xFFC7E2EE)
                Row(
                    modifier = Modifier
                        .background(
                            color = color,
                        ),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "12345",
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .rotate(90f)
                    )
                }
            }
        )
        BarView(
            label = "Di",
            totalMin = totalMin,
            totalMax = totalMax,
            parts = testList,
            noDataIndicator = {
                val color = Color(0xFFC7E2EE)
                Row(
                    modifier = Modifier
                        .background(
                            color = color,
                        ),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "Nog\nniet\nbekend",
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .rotate(90f)
                    )
                }
            }
        )
        BarView(
            label = "Wo",
            totalMin = totalMin,
            totalMax = totalMax,
            parts = testList,
            noDataIndicator = {
                val color = Color(0xFFC7E2EE)
                Row(
                    modifier = Modifier
                        .background(
                            color = color,
                        ),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "Nog\nniet\nbekend",
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .rotate(90f)
                    )
                }
            }
        )
    }
}

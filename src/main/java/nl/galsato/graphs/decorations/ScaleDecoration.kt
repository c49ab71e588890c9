/*
 * Draws a vertical value scale behind a RecyclerView's items: horizontal grid lines across the
 * full width and value labels down the left edge. Drawing is recorded into a Picture by
 * prepareScale and replayed by onDraw. The min, max, stepSize and mode setters, and any canvas
 * size change, trigger a new recording. prepareScale also measures the widest label, and onDraw
 * widens the RecyclerView's left padding to that width so items start to the right of the labels.
 * Until onDraw has seen a canvas, only the label width is updated and nothing is recorded.
 */
package nl.galsato.graphs.decorations

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.content.res.Resources
import android.text.TextPaint

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat

import kotlin.math.abs
import kotlin.math.roundToInt

import nl.galsato.R
import nl.galsato.graphs.GraphUtils
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ProductMode
import nl.galsato.shared.extensions.getLineHeight
import nl.galsato.shared.extensions.toDip
import nl.galsato.shared.extensions.toSP

class ScaleDecoration : RecyclerView.ItemDecoration() {

    /**
     * The scale is recorded once and replayed every frame. It is recorded again when a property
     * setter runs or the canvas size changes.
     */
    private val scalePicture = Picture()

    /**
     * Size of the last canvas seen in onDraw. It stays empty until the first draw, which makes
     * prepareScale skip recording.
     */
    private val canvasRect = Rect()
    /**
     * Band the rows are spread over: the full width, inset top and bottom by one label line height
     * so the outermost labels have room.
     */
    private val innerRect = RectF()
    /**
     * Scratch rectangle reused for every text measurement.
     */
    private val labelRect = Rect()

    private var isPicturePrepared = false
    /**
     * Number of rows. prepareScale overwrites it from the range, so the default only affects label
     * measurement before a valid range is set.
     */
    var stepCount = 6

    private var paddingStart: Float = 0f
    private var topPadding: Float = 0f
    private var bottomPadding: Float = 0f

    /**
     * Widest label plus a 4dp gap. Added to paddingStart, it gives the RecyclerView's left
     * padding.
     */
    private var labelWidth: Float = 0f

    private var iconProduction: Drawable? = AppCompatResources.getDrawable(
        AbstractApp.getInstance(),
        R.drawable.returnelec
    )?.apply {
        // Bounds start at the intrinsic size so that copyBounds in drawLabels yields the icon's
        // size before it is moved.
        bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
    }
    private val iconBounds = Rect()


    private val colorWhiteLine: Int = ResourcesCompat.getColor(
        AbstractApp.getInstance().resources,
        R.color.snow_30,
        null
    )

    /**
     * Shared line paint. drawEmptyScale and drawLines change its color and stroke width whenever
     * they draw.
     */
    private val paint = Paint().apply {
        strokeWidth = 1.toDip(AbstractApp.getInstance().resources)
        color = colorWhiteLine
    }

    private val textPaint = TextPaint().apply {
        textSize = 12.toSP(AbstractApp.getInstance().resources)
        color = ResourcesCompat.getColor(
            AbstractApp.getInstance().resources,
            R.color.snow,
            null
        )
        typeface = TypefaceCompat.create(
            AbstractApp.getInstance(), ResourcesCompat.getFont(
                AbstractApp.getInstance(), R.font.clanpro
            ), Typeface.BOLD
        )
        textAlign = Paint.Align.LEFT
    }

    /**
     * Each setter re-records at once. Setting min, max and stepSize in turn records three times,
     * and intermediate combinations such as min == max draw the empty scale.
     */
    var min = 0.0f
        set(value) {
            field = value
            prepareScale()
        }
    var max = 0.0f
        set(value) {
            field = value
            prepareScale()
        }
    var stepSize = 0.0f
        set(value) {
            field = value
            prepareScale()
        }

    var productMode: ProductMode = ProductMode.COST
        set(value) {
            field = value
            prepareScale()
        }

    var displayMode: GraphDisplayMode = GraphDisplayMode.COST
        set(value) {
            field = value
            prepareScale()
        }


    init {
        paddingStart = 16.toDip(AbstractApp.getInstance().resources)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A new canvas size invalidates the recording, because row positions depend on the canvas
        // height.
        if (canvasRect.width() != c.width || canvasRect.height() != c.height) {
            canvasRect.set(0, 0, c.width, c.height)
            isPicturePrepared = false
        }

        if (!isPicturePrepared) {
            prepareScale()
        }

        // ItemDecoration.onDraw runs before the child views draw, so the scale lies underneath the
        // items.
        scalePicture.draw(c)

        // This runs only when the label width has changed. Items are pushed right of the labels
        // and clipped at the padding so they cannot draw over them, and the list then scrolls back
        // to the first item.
        if (parent.paddingLeft != (paddingStart + labelWidth).toInt()) {
            parent.clipToPadding = true
            parent.setPadding(
                (paddingStart + labelWidth).toInt(),
                parent.paddingTop,
                parent.paddingRight,
                parent.paddingBottom
            )
            parent.scrollToPosition(0)
        }
    }


    private fun prepareScale() {
        topPadding = GraphUtils.labelLineHeight
        bottomPadding = GraphUtils.labelLineHeight
        labelWidth = getLargestWidth()

        // Without a canvas size there is nothing to record. isPicturePrepared stays false, so the
        // next onDraw calls this again.
        if (canvasRect.isEmpty) return

        val canvas = scalePicture.beginRecording(canvasRect.width(), canvasRect.height())

        innerRect.set(
            0f,
            topPadding,
            canvasRect.right.toFloat(),
            canvasRect.bottom - bottomPadding
        )


        // Degenerate ranges (zero span, a non-positive or NaN step, or NaN bounds) draw only a
        // baseline and the unit.
        if (min == max ||
            stepSize <= 0f ||
            stepSize.isNaN() ||
            min.isNaN() ||
            max.isNaN()
        ) {
            drawEmptyScale(canvas)
        } else {
            // Count of horizontal rows from min up past max. For example min -10, max 30 and
            // stepSize 10 give (30 - -10) / 10 = 4, plus 1 = 5 rows.
            stepCount = ((max - min) / stepSize).roundToInt() + 1
            // Measured again because the first measurement used the previous stepCount.
            labelWidth = getLargestWidth()
            drawLabels(canvas)
            drawLines(canvas)
        }
        scalePicture.endRecording()

        isPicturePrepared = true
    }

    /**
     * Shown for an unusable range: one 2dp yellow baseline along the bottom of the band and the
     * unit at its top left.
     */
    private fun drawEmptyScale(canvas: Canvas) {
        paint.color = Color.YELLOW
        paint.strokeWidth =
            2.toDip(AbstractApp.getInstance().resources)
        canvas.drawLine(
            0f,
            innerRect.bottom,
            innerRect.right,
            innerRect.bottom,
            paint
        )

        val unit = getUnit()
        val label = unit
        canvas.drawText(
            label,
            4.toDip(AbstractApp.getInstance().resources),
            innerRect.top - textPaint.fontMetrics.bottom,
            textPaint
        )
    }

    /**
     * Measures the same texts drawLabels draws: stepCount + 1 values counted up from min, with the
     * one at index stepCount - 1 replaced by the unit. It returns the widest plus 4dp. Zero values
     * are skipped because drawLabels shows the icon there instead.
     */
    private fun getLargestWidth(): Float {
        var largestWidth = 0f

        val unit = getUnit()
        textPaint.getTextBounds(unit, 0, unit.length, labelRect)
        largestWidth = labelRect.width().toFloat()
        largestWidth += 4.toDip(AbstractApp.getInstance().resources)

        val formatter = getValueFormat()

        for (number in 0..stepCount) {
            val label = min + number * stepSize

            val text = if (number == stepCount - 1) {
                getUnit()
            } else {
                formatter.format(label)
            }

            if (label != 0f) {
                textPaint.getTextBounds(text, 0, text.length, labelRect)
                largestWidth =
                    maxOf(
                        labelRect.width().toFloat() + 4.toDip(AbstractApp.getInstance().resources),
                        largestWidth
                    )
            }
        }

        return largestWidth
    }

    private fun drawLabels(
        canvas: Canvas,
    ) {
        // Row 0 sits at the bottom of the band and row stepCount - 1 at its top. For example, with
        // stepCount 5 and a 400px band, rows are 100px apart.
        val heightStep = innerRect.height() / (stepCount - 1)
        val formatter = getValueFormat()

        var lastTop = 0f
        // The range includes stepCount, one row beyond the top row, matching the texts measured in
        // getLargestWidth.
        for (number in 0..stepCount) {
            val label = min + number * stepSize

            val text = if (number == stepCount - 1) {
                getUnit()
            } else {
                formatter.format(label)
            }

            val bottomPointHeight = innerRect.bottom - (number * heightStep)

            // Positive values other than the unit row sit above their line, with the baseline
            // lifted by the font's descent plus 8dp. Zero values, negative values and the unit
            // hang below their line. Because fontMetrics.top is negative, subtracting it minus 8dp
            // moves the baseline down by the ascent plus 8dp.
            val top = if (
                label > 0 &&
                number != stepCount - 1
            ) {
                bottomPointHeight - (textPaint.fontMetrics.bottom + 8.toDip(Resources.getSystem()))
            } else {
                bottomPointHeight - (textPaint.fontMetrics.top - 8.toDip(Resources.getSystem()))
            }

            // lastTop holds the previous row's baseline. The unit row is pinned to the top edge of
            // the band when its computed baseline lies less than one line height above that
            // previous baseline. For example, with a previous baseline of 120 and a line height of
            // 30, any unit baseline greater than 90 is pinned.
            lastTop = if (number == stepCount - 1) {
                if (top > lastTop - textPaint.fontMetrics.getLineHeight()) {
                    innerRect.top
                } else {
                    top
                }
            } else {
                top
            }

            if (label != 0f) {
                canvas.drawText(
                    text,
                    4.toDip(AbstractApp.getInstance().resources),
                    lastTop,
                    textPaint
                )
            } else if (number != 0) {
                // A zero line above the bottom gets the production icon instead of a label
                iconProduction?.let {
                    // The icon keeps its intrinsic size, with its top edge placed at the computed
                    // baseline and its left edge 4dp from the left.
                    it.copyBounds(iconBounds)
                    val iconTop = lastTop.toInt()
                    iconBounds.offsetTo(4.toDip(AbstractApp.getInstance().resources).toInt(), iconTop)
                    it.bounds = iconBounds
                    it.draw(canvas)
                }
            }

            if (number == stepCount) break
        }
    }

    private fun drawLines(canvas: Canvas) {
        val heightStep = innerRect.height() / (stepCount - 1)

        // Lines are drawn for rows 0 to stepCount - 2, so the unit row at the top gets no line.
        for (number in 0 until stepCount - 1) {
            val label = min + number * stepSize

            // When the range starts below zero, the bottom row gets no line.
            if (number == 0 &&
                label < 0
            ) {
                continue
            }

            val top = innerRect.bottom - number * heightStep

            // The zero row gets a thicker yellow line and every other row a faint white one. Both
            // color and width are set on every row because the paint is shared. For example, min
            // -10, max 30 and step 10 draw yellow at row 1 and white at rows 2 and 3.
            paint.color = if (label == 0f) {
                Color.YELLOW
            } else {
                this.colorWhiteLine
            }
            paint.strokeWidth = if (label == 0f) {
                2.toDip(AbstractApp.getInstance().resources)
            } else {
                1.toDip(AbstractApp.getInstance().resources)
            }
            canvas.drawLine(
                0f,
                top,
                innerRect.right,
                top,
                paint
            )
        }
    }

    private fun getUnit(): String {
        return when {
            // Either mode being COST selects the currency sign, whatever the other mode is.
            productMode == ProductMode.COST || displayMode == GraphDisplayMode.COST -> {
                "€"
            }
            productMode == ProductMode.ELECTRICITY -> {
                "kWh"
            }
            productMode == ProductMode.GAS -> {
                "m³"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The number of decimals follows the step size so that adjacent labels stay distinct. For
     * cost, a step of 0.005 gives three decimals, 0.5 gives two and 20 gives none. Electricity and
     * gas show whole numbers above a step of 1.5 and three decimals otherwise.
     */
    private fun getValueFormat(): DecimalFormat {
        return when {
            productMode == ProductMode.COST || displayMode == GraphDisplayMode.COST -> {
                when {
                    stepSize < 0.01f -> DecimalFormat("0.000")
                    stepSize > 10f -> DecimalFormat("0")
                    else -> DecimalFormat("0.00")
                }
            }
            productMode == ProductMode.ELECTRICITY -> {
                when {
                    stepSize > 1.5f -> DecimalFormat("0")
                    else -> DecimalFormat("0.000")
                }
            }
            productMode == ProductMode.GAS -> {
                when {
                    stepSize > 1.5f -> DecimalFormat("0")
                    else -> DecimalFormat("0.000")
                }
            }
            else -> {
                DecimalFormat("0.00")
            }
        }
    }
}

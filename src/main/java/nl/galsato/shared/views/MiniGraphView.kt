/*
 * Draws a compact bar chart: three labelled horizontal gridlines, one rounded bar per value with
 * its text label underneath, and an optional dashed reference line. setBarValues and
 * setReferenceValue store data and call processValues. processValues derives the three y-axis
 * values, their euro labels, where the zero line sits (yAxisGravity), the layout rectangles, the
 * bar spacing and the pixels-per-unit ratio. onSizeChanged reruns it whenever the size changes,
 * and onDraw only reads that derived state, so processValues must run after every change to values
 * or size. startAnimation grows the bars in one after another, and onDraw keeps requesting frames
 * while the animator runs.
 */
package nl.galsato.shared.views

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import nl.galsato.shared.R
import nl.galsato.shared.extensions.getLineHeight
import nl.galsato.shared.extensions.toDip

class MiniGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.MiniGraphStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private val yAxisTextPaint: TextPaint
    private val xAxisTextPaint: TextPaint
    private val linePaint: Paint
    private val barRectF = RectF()
    /**
     * Pixels per value unit on the y axis, set by processValues from the graph height and the
     * outer axis values.
     */
    private var barRatio = 1f
    private val barPath = Path()
    /**
     * Y-axis values from top to bottom, as drawYAxis places them; indexes 0 to 2 are read
     * directly, so this must keep at least three entries.
     */
    private var yAxisValues: Array<Float> = arrayOf(0f, 0f, 0f)
    private var yAxisLabels: List<String> = listOf("€0", "€0", "€0")
    /**
     * Text bounds of the widest y label, relative to its baseline; their vertical centre centres
     * every y label on its gridline and insets the top of the graph.
     */
    private val yTextBounds = Rect()
    private val rectYAxis = RectF()
    private val rectGraph = RectF()
    private val rectXAxis = RectF()
    private val animator: ValueAnimator
    private val referencePaint: Paint
    /**
     * Float.MIN_VALUE, equal to NO_REFERENCE_LINE, means no line: the value is then kept out of
     * the axis range and not drawn. Float.MIN_VALUE is the smallest positive float, not the most
     * negative one.
     */
    private var referenceValue: Float = Float.MIN_VALUE
    /**
     * Where the zero line sits: TOP when the first axis value is 0, MIDDLE when the middle one is,
     * BOTTOM otherwise.
     */
    private var yAxisGravity = YAxisGravity.MIDDLE
    /**
     * Per-frame scratch value: the bar height in value units, written by drawBar.
     */
    private var animatedValue = 0f
    private var stepSize = 0f
    /**
     * Width of the widest of the three y labels; the graph starts this far in from the start
     * padding, plus graphPaddingStart.
     */
    private var yAxisWidth = 0f

    /**
     * Bars in display order, each holding its value and the x-axis label drawn under it.
     */
    private val barValues: MutableList<Pair<Float, String>> = mutableListOf()

    private val barBackgroundPositive: Drawable
    private val barBackgroundNegative: Drawable
    private val barWidth: Float
    private val graphPaddingStart: Float
    private val graphPaddingEnd: Float

    private val xAxisTopPadding: Float

    init {
        yAxisTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 12.toDip(resources)
            // The custom font is loaded only outside the layout editor preview.
            if (!isInEditMode) {
                typeface = ResourcesCompat.getFont(context, R.font.clanpro_news)
            }
        }
        // Copies the y paint (size, colour, font), then centres each label on its bar's x.
        xAxisTextPaint = TextPaint(yAxisTextPaint).apply {
            textAlign = Paint.Align.CENTER
            isFakeBoldText = true
        }

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = 1f
            style = Paint.Style.STROKE
        }
        // Runs from 0 to 1 over 400 ms. The overshoot interpolator passes 1 before settling, so
        // bars briefly reach past full height until drawBar clamps them at the graph edges.
        animator = ValueAnimator().apply {
            setFloatValues(0f, 1f)
            duration = 400
            interpolator = OvershootInterpolator()
        }

        referencePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        // Preview data for the layout editor. It runs before the attributes below are read, and
        // onSizeChanged recomputes the layout once the view has a size.
        if (isInEditMode) {
            setBarValues(listOf(3f to "V", -3f to "Z", -4f to "Z", 4f to "M", 1.5f to "D", 2f to "W", 6f to "D"))
            setReferenceValue(3.5f)
        }

        val ta = context.obtainStyledAttributes(attrs, R.styleable.MiniGraphView, defStyleAttr, defStyleRes)
        // A missing bar drawable falls back to a blue-to-cyan gradient.
        barBackgroundPositive = ta.getDrawable(R.styleable.MiniGraphView_mg_barBackgroundResource_positive) ?: GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.BLUE, Color.CYAN))
        barBackgroundNegative = ta.getDrawable(R.styleable.MiniGraphView_mg_barBackgroundResource_negative) ?: GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.BLUE, Color.CYAN))

        linePaint.apply {
            color = ta.getColor(R.styleable.MiniGraphView_mg_lineColor, Color.BLACK)
            strokeWidth = ta.getDimension(R.styleable.MiniGraphView_mg_lineWidth, 1f)
        }

        yAxisTextPaint.apply {
            color = ta.getColor(R.styleable.MiniGraphView_mg_yAxisTextColor, Color.WHITE)
            textSize = ta.getDimension(R.styleable.MiniGraphView_mg_yAxisTextSize, textSize)
        }

        xAxisTextPaint.apply {
            color = ta.getColor(R.styleable.MiniGraphView_mg_xAxisTextColor, Color.WHITE)
            textSize = ta.getDimension(R.styleable.MiniGraphView_mg_xAxisTextSize, textSize)
        }

        barWidth = ta.getDimension(R.styleable.MiniGraphView_mg_barWidth, 10.toDip(resources))
        graphPaddingStart = ta.getDimension(R.styleable.MiniGraphView_mg_graphPaddingStart, 20f)
        graphPaddingEnd = ta.getDimension(R.styleable.MiniGraphView_mg_graphPaddingEnd, 20f)

        referencePaint.apply {
            color = ta.getColor(R.styleable.MiniGraphView_mg_referenceColor, Color.BLACK)
            val dashLineHalfSize = ta.getDimension(R.styleable.MiniGraphView_mg_referenceGapSize, 8f)
            // Dash, then a gap twice as long: a gap size of 8 gives 8 px dashes separated by 16 px
            // gaps.
            pathEffect = DashPathEffect(floatArrayOf(dashLineHalfSize, dashLineHalfSize * 2), 0f)
            strokeWidth = ta.getDimension(R.styleable.MiniGraphView_mg_referenceWidth, 4f)
        }

        xAxisTopPadding = ta.getDimension(R.styleable.MiniGraphView_mg_xAxisTopPadding, 8.toDip(resources))

        ta.recycle()

        // Draws the view through a software layer, composited with referencePaint.
        setLayerType(LAYER_TYPE_SOFTWARE, referencePaint)
    }

    /**
     * Every rectangle, the step and the ratio depend on width and height, so they are recomputed
     * here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        processValues()
    }

    /**
     * NO_REFERENCE_LINE removes the line; any other value is also fed into the y-axis range.
     */
    fun setReferenceValue(value: Float) {
        referenceValue = value
        processValues()
        invalidate()
    }

    /**
     * Replaces all bars; the elements are copied, so later changes to the passed iterable are not
     * seen.
     */
    fun setBarValues(values: Iterable<Pair<Float, String>>) {
        barValues.clear()
        barValues.addAll(values)
        processValues()
        invalidate()
    }

    private fun processValues() {
        // The reference value joins the bar values, so the axis range from MiniGraphUtils also
        // covers the line.
        yAxisValues = barValues.map { it.first }.toMutableList().apply {
            if (referenceValue != Float.MIN_VALUE) {
                add(referenceValue)
            }
        }.let(MiniGraphUtils::determineYAxisValues)
        yAxisLabels = yAxisValues.map(::getLabel)
        yAxisWidth = getMax(
            yAxisTextPaint.measureText(yAxisLabels[0]),
            yAxisTextPaint.measureText(yAxisLabels[1]),
            yAxisTextPaint.measureText(yAxisLabels[2])
        )
        // Chooses the zero-line position used by drawBar and drawReferenceValue to map values to
        // heights.
        yAxisGravity = when {
            yAxisValues[0] == 0f -> YAxisGravity.TOP
            yAxisValues[1] == 0f -> YAxisGravity.MIDDLE
            else -> YAxisGravity.BOTTOM
        }
        calculateRectangles()
        // Gap between neighbouring bars: graph width minus all bar widths, spread over size - 1
        // gaps. Example: 300 px wide, 7 bars of 10 px gives (300 - 70) / 6 ≈ 38.3 px. With one bar
        // or none the divisor is held at one, so the step stays finite.
        stepSize = (rectGraph.width() - (barWidth * barValues.size)) / (barValues.size - 1).coerceAtLeast(1)
        // Graph height over the span between the top and bottom axis values. Example: 200 px high
        // with axis values 10, 0, -10 gives 200 / 20 = 10 px per unit, so a bar of 4 is 40 px
        // tall.
        barRatio = rectGraph.height() / (abs(yAxisValues.first()) + abs(yAxisValues.last()))
    }

    /**
     * Rounds to whole euros: 12.6 gives "€ 13" with a space, and -5 gives "€-5" with the sign
     * after the symbol.
     */
    private fun getLabel(value: Float): String {
        return if (value >= 0) {
            String.format("€ %.0f", value)
        } else {
            String.format("€%.0f", value)
        }
    }

    private fun calculateRectangles() {
        // Picks the label with the widest pixel bounds; yTextBounds is overwritten on each
        // measurement, so the winner is measured again below.
        val widestLabel = yAxisLabels.maxByOrNull {
            yAxisTextPaint.getTextBounds(it, 0, it.length, yTextBounds)
            yTextBounds.width()
        }

        // Calculate y-axis text bounds
        val str = widestLabel ?: "€0"
        // The bounds' top is negative above the baseline, so exactCenterY is usually negative; for
        // example, top -10 and bottom 2 give -4.
        yAxisTextPaint.getTextBounds(str, 0, str.length, yTextBounds)

        // Calculate x-axis
        rectXAxis.set(
            paddingStart + yAxisWidth + graphPaddingStart,
            height - paddingBottom - xAxisTextPaint.fontMetrics.getLineHeight() - xAxisTopPadding,
            width - paddingEnd - graphPaddingEnd,
            height - paddingBottom.toFloat()
        )

        // Spans the same x range as the label band and ends where that band begins. Its top is
        // inset by half the label height, so the top label, centred on the top gridline, stays
        // inside the padding.
        rectGraph.set(
            rectXAxis.left,
            (paddingTop + yTextBounds.exactCenterY().absoluteValue),
            rectXAxis.right,
            rectXAxis.top
        )

        // Calculate y-axis
        rectYAxis.set(
            paddingStart.toFloat(),
            rectGraph.top,
            paddingStart + yAxisWidth,
            rectGraph.bottom
        )

        // The gridline shader fades horizontally: transparent at the y-label edge, full colour
        // from 12% to 88%, and transparent again at the right. Transparent stops keep the line's
        // RGB with alpha 00, so 0xFF336699 becomes #00336699.
        linePaint.shader = LinearGradient(
            rectYAxis.right,
            0f,
            width - paddingEnd.toFloat(),
            0f,
            intArrayOf(
                String.format("#00%06X", 0xFFFFFF and linePaint.color).toColorInt(),
                linePaint.color,
                linePaint.color,
                String.format("#00%06X", 0xFFFFFF and linePaint.color).toColorInt()
            ),
            floatArrayOf(0f, 0.12f, 0.88f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    /**
     * A passed interpolator replaces the current one for this run and later runs; invalidate
     * starts the frame loop that onDraw keeps going.
     */
    fun startAnimation(interpolator: TimeInterpolator? = null) {
        interpolator?.let { animator.interpolator = it }
        animator.start()
        invalidate()
    }

    /**
     * Bars are drawn over the gridlines and the reference line over the bars; while the animator
     * runs, each frame schedules the next.
     */
    override fun onDraw(canvas: Canvas) {
        drawYAxis(canvas)
        drawBars(canvas)
        if (referenceValue != Float.MIN_VALUE) {
            drawReferenceValue(canvas)
        }
        if (animator.isRunning) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * Labels 0, 1 and 2 go at the top, centre and bottom of the graph. Subtracting exactCenterY
     * centres each label vertically on its line: with -4, the baseline lands 4 px below the line.
     */
    private fun drawYAxis(canvas: Canvas) {
        // Draw top axis
        canvas.drawText(yAxisLabels[0], rectYAxis.left, rectYAxis.top - yTextBounds.exactCenterY(), yAxisTextPaint)
        drawYAxisLine(canvas, rectYAxis.top)
        // Draw middle axis
        canvas.drawText(yAxisLabels[1], rectYAxis.left, rectYAxis.centerY() - yTextBounds.exactCenterY(), yAxisTextPaint)
        drawYAxisLine(canvas, rectYAxis.centerY())
        // Draw bottom axis
        canvas.drawText(yAxisLabels[2], rectYAxis.left, rectYAxis.bottom - yTextBounds.exactCenterY(), yAxisTextPaint)
        drawYAxisLine(canvas, rectYAxis.bottom)
    }

    /**
     * Bar i starts at the graph's left edge plus i × (stepSize + barWidth); with a step of 38.3
     * and a width of 10, bar 2 starts 96.7 px in. X labels are drawn for every bar, even before
     * its bar appears.
     */
    private fun drawBars(canvas: Canvas) {
        // Draw bars and x-axis
        barValues.forEachIndexed { index, pair ->
            barRectF.left = rectGraph.left + (index * stepSize) + (barWidth * index)
            barRectF.right = barRectF.left + barWidth

            // While the animator is started, bars appear left to right: bar i shows once
            // round(count × fraction) reaches i, so 7 bars at fraction 0.3 show bars 0 to 2. Once
            // it ends, every bar is drawn.
            if (!animator.isStarted) {
                drawBar(canvas, pair.first)
            } else if ((barValues.size * animator.animatedFraction).roundToInt() >= index) {
                drawBar(canvas, pair.first)
            }
            drawXAxis(canvas, barRectF.centerX(), pair.second)
        }
    }

    private fun getMax(vararg values: Float) = values.max()

    /**
     * Horizontal gridline from x = yAxisWidth to the end padding, at height textY.
     */
    private fun drawYAxisLine(canvas: Canvas, textY: Float) {
        canvas.drawLine(yAxisWidth, textY, width - paddingEnd.toFloat(), textY, linePaint)
    }

    private fun drawBar(canvas: Canvas, value: Float) {
        // Scaled by the animation fraction while the animator runs; the full magnitude otherwise.
        animatedValue = if (animator.isRunning) {
            animator.animatedFraction * value.absoluteValue
        } else {
            value.absoluteValue
        }
        // TOP bars hang down from the top, BOTTOM bars rise from the bottom, and MIDDLE bars go up
        // or down from the centre; a centre of 100, ratio 10 and value 4 give a top of 60.
        // Negative MIDDLE bars start half a stroke below the centre line, and the clamp stops
        // overshoot above the graph.
        barRectF.top = when (yAxisGravity) {
            YAxisGravity.TOP -> rectGraph.top
            YAxisGravity.MIDDLE -> {
                if (value >= 0) rectGraph.centerY() - barRatio * animatedValue
                else (rectGraph.centerY() + (linePaint.strokeWidth / 2))
            }
            YAxisGravity.BOTTOM -> rectGraph.bottom - barRatio * animatedValue
        }.coerceAtLeast(rectGraph.top - (linePaint.strokeWidth / 2))

        // Positive MIDDLE bars end half a stroke above the centre line; the clamp keeps every
        // bottom half a stroke above the graph's bottom.
        barRectF.bottom = when (yAxisGravity) {
            YAxisGravity.TOP -> rectGraph.top + (barRatio * animatedValue)
            YAxisGravity.MIDDLE -> {
                if (value >= 0) rectGraph.centerY() - (linePaint.strokeWidth / 2)
                else rectGraph.centerY() + (barRatio * animatedValue)
            }
            YAxisGravity.BOTTOM -> rectGraph.bottom
        }.coerceAtMost(rectGraph.bottom - linePaint.strokeWidth / 2)

        // Both drawables get the bar's bounds, rounded outward to whole pixels, though only one of
        // them is drawn.
        barBackgroundPositive.bounds = Rect().also { barRectF.roundOut(it) }
        barBackgroundNegative.bounds = Rect().also { barRectF.roundOut(it) }

        // Zero and negative values take the else branch: the negative drawable with rounded bottom
        // corners.
        if (value > 0) {
            // Round the top corners of positive bars
            val save = canvas.save()
            barPath.reset()
            // Radius pairs run top-left, top-right, bottom-right, bottom-left; half the bar width
            // turns the two top corners into a semicircular cap.
            barPath.addRoundRect(
                barRectF,
                floatArrayOf(
                    barRectF.width() / 2f,
                    barRectF.width() / 2f,
                    barRectF.width() / 2f,
                    barRectF.width() / 2f,
                    0f, 0f, 0f, 0f
                ),
                Path.Direction.CW
            )
            // The drawable is clipped to the rounded path, and restoreToCount in finally removes
            // the clip even if drawing throws.
            canvas.clipPath(barPath)
            try {
                barBackgroundPositive.draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        } else {
            // Round the bottom corners of negative bars
            val save = canvas.save()
            barPath.reset()
            barPath.addRoundRect(
                barRectF,
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    barRectF.width() / 2f,
                    barRectF.width() / 2f,
                    barRectF.width() / 2f,
                    barRectF.width() / 2f
                ),
                Path.Direction.CW
            )
            canvas.clipPath(barPath)
            try {
                barBackgroundNegative.draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    /**
     * fontMetrics.top is negative, so subtracting it puts the top of the tallest glyph
     * xAxisTopPadding below the top of the band.
     */
    private fun drawXAxis(canvas: Canvas, textX: Float, text: String) {
        canvas.drawText(
            text,
            textX,
            rectXAxis.top - xAxisTextPaint.fontMetrics.top + xAxisTopPadding,
            xAxisTextPaint
        )
    }

    /**
     * Draws a horizontal dashed line across the graph at the value's height, mapped as the bars
     * are. For MIDDLE, a centre of 100, ratio 10 and reference 3.5 give y = 65; both y arguments
     * use the same expression.
     */
    private fun drawReferenceValue(canvas: Canvas) {
        canvas.drawLine(
            rectGraph.left,
            when (yAxisGravity) {
                YAxisGravity.TOP -> rectGraph.top + (barRatio * abs(referenceValue))
                YAxisGravity.MIDDLE -> if (referenceValue >= 0) rectGraph.centerY() - (barRatio * referenceValue) else rectGraph.centerY() + (barRatio * abs(referenceValue))
                YAxisGravity.BOTTOM -> rectGraph.bottom - (barRatio * referenceValue)
            },
            rectGraph.right,
            when (yAxisGravity) {
                YAxisGravity.TOP -> rectGraph.top + (barRatio * abs(referenceValue))
                YAxisGravity.MIDDLE -> if (referenceValue >= 0) rectGraph.centerY() - (barRatio * referenceValue) else rectGraph.centerY() + (barRatio * abs(referenceValue))
                YAxisGravity.BOTTOM -> rectGraph.bottom - (barRatio * referenceValue)
            },
            referencePaint
        )
    }

    private enum class YAxisGravity {
        TOP, MIDDLE, BOTTOM
    }

    /**
     * AT_MOST and EXACTLY both take the offered size. An unspecified width becomes 320 px, and an
     * unspecified height is a third of the offered width size, so 900 gives 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSize = MeasureSpec.getSize(heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = if (wMode == MeasureSpec.AT_MOST || wMode == MeasureSpec.EXACTLY) wSize else 320
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = when (hMode) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> hSize
            else -> wSize / 3
        }
        setMeasuredDimension(width, height)
    }

    companion object {
        /**
         * Pass this to setReferenceValue to hide the line; it equals the internal no-line value.
         */
        const val NO_REFERENCE_LINE = Float.MIN_VALUE
    }
}

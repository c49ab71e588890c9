package nl.galsato.compare.views

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max
import nl.galsato.R
import nl.galsato.graphs.GraphUtils
import nl.galsato.shared.extensions.toDip
import org.joda.time.YearMonth
import org.joda.time.format.DateTimeFormat

/**
 * [CompareBarView] is a custom ui element which draws a bar graph. This particular graph consists of multiple bars which
 * allow for comparison between certain data points. Each bar consists of a color representation of the different values of
 * the data point. The x-axis of the graph is placed at y=0 while the top of the axis and the bottom of the axis
 * represent the maximum and minimum values. Positive and negative values are allowed, same for the top and the bottom.
 */
class CompareBarView(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {
    private var label: String? = null
    /**
     * Kept by reference, while the split lists below are rebuilt only in populate; its size must
     * not change without calling populate again, or onDraw indexes past them.
     */
    private var content: LinkedList<Pair<String, List<Pair<Int, Float>>>>? = null
    private var boundMin: Float = 0f
    private var boundMax: Float = 0f
    private var range: Float = 0f
    private var drawStyle: CompareBarDrawStyle = CompareBarDrawStyle.STACK

    /**
     * Per bar, in the same order as content: the sum of its positive values, the height its
     * stacked positive side reaches.
     */
    private val topValues = LinkedList<Float>()
    private val positiveContent = LinkedList<List<Pair<Int, Float>>>()
    private val negativeContent = LinkedList<List<Pair<Int, Float>>>()

    private var bottomPadding: Float = 0f
    private var topPadding: Float = 0f
    private var roundedRadius: Float = 0f

    private val valueRect: RectF = RectF()
    private val viewRect: RectF = RectF()

    private val path: Path = Path()
    private val paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 2.toDip(resources)
        style = Paint.Style.FILL_AND_STROKE
    }

    private var barPadding: Int = resources.getDimensionPixelSize(R.dimen.compareBarPadding)
    private val barWidth: Int = resources.getDimensionPixelSize(R.dimen.barWidth)

    private val labelPaint = TextPaint().apply {
        color = Color.WHITE

        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, R.font.clanpro)
        }

        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 12f,
            resources.displayMetrics
        )
        textAlign = Paint.Align.CENTER
    }

    /**
     * Set by the first populate with at least one bar, so the grow-in animation plays once per
     * view; later calls draw at the animator's final fraction.
     */
    private var wasAnimated = false
    private val animator = ValueAnimator().apply {
        setFloatValues(0f, 1f)
        duration = 300L
        interpolator = DecelerateInterpolator()
    }

    init {
        isClickable = true

        // Sample data for the layout preview
        if (isInEditMode) {
            val date = YearMonth.parse("02", DateTimeFormat.forPattern("M"))
            val label = date.toString("MMM")
            val amounts = listOf(
                "2019" to listOf(
                    Color.WHITE to 200F,
                    Color.BLUE to 100F
                ),
                "2020" to listOf(
                    Color.WHITE to 300F,
                    Color.CYAN to 50F
                )
            )
            populate(label, -100F, 500F, LinkedList<Pair<String, List<Pair<Int, Float>>>>(amounts))

            setPaddingRelative(10, 0, 10, 0)
        }
    }

    /**
     * Populate the graph with all the different bars that need to be drawn:
     *
     * @param label: The label drawn above the bars
     * @param boundMin: The minimum value of the y-axis
     * @param boundMax: The maximum value of the y-axis
     * @param values: The list of values that represent the different type of segments. The values are sorted from top to bottom.
     * @param drawStyle: The drawing style of the bar, see documentation of [CompareBarDrawStyle].
     */
    fun populate(
        label: String,
        boundMin: Float,
        boundMax: Float,
        values: LinkedList<Pair<String, List<Pair<Int, Float>>>>,
        drawStyle: CompareBarDrawStyle = CompareBarDrawStyle.STACK
    ) {
        this.label = label
        this.content = values
        this.boundMin = boundMin
        this.boundMax = boundMax
        this.drawStyle = drawStyle
        this.range = abs(boundMin) + boundMax

        content?.let { content ->
            positiveContent.clear()
            negativeContent.clear()
            topValues.clear()

            content.withIndex().forEach { (index, value) ->
                positiveContent.add(index, value.second.filter { it.second >= 0F })
                // Negative parts are reversed first, so the last negative entry of a bar is drawn
                // next to the zero line.
                negativeContent.add(index, value.second.reversed().filter { it.second < 0F })
                // Example: parts of 200 and 100 give a top value of 300.
                topValues.add(index, positiveContent[index].map { it.second.toDouble() }.sum().toFloat())
            }

            // positiveContent gets one list per bar even when that list is empty, so this holds
            // whenever values is not empty.
            if (!wasAnimated && (positiveContent.isNotEmpty() || negativeContent.isNotEmpty())) {
                wasAnimated = true
                animator.start()
            }
        }
        // The measured width depends on the number of bars.
        requestLayout()
    }

    /**
     * Bases the width on the number of bars (at least two) and takes the height from the measure spec.
     *
     * @param widthMeasureSpec: The current constraints for the width of the ui element.
     * @param heightMeasureSpec: The current constraints for the height of the ui element
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val list = this.content
        // Never fewer than two bar slots. Example: three bars give paddingStart + paddingEnd + 2 *
        // barPadding + 3 * barWidth.
        val count = max(list?.size ?: 2, 2)
        setMeasuredDimension(
            paddingStart + paddingEnd + (if (count > 0) (count - 1) * barPadding else 0) + count * barWidth,
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Called when the view is stretched or shrunk. Update the internal values accordingly.
     *
     * @param w: Current width of the graph
     * @param h: Current height of the graph
     * @param oldw: Previous width of the graph.
     * @param oldh: Previous height of the graph
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRect.set(0f, topPadding, w.toFloat(), h.toFloat() - bottomPadding)
        // Coordinates are local to one bar, as onDraw translates the canvas per bar. Half the
        // stroke width is inset on both sides so the stroke stays within barWidth, and
        // labelLineHeight stays free at top and bottom.
        valueRect.set(
            (paint.strokeWidth / 2f),
            GraphUtils.labelLineHeight,
            barWidth - (paint.strokeWidth / 2f),
            h.toFloat() - GraphUtils.labelLineHeight
        )
        // Half the bar width gives fully round ends.
        roundedRadius = valueRect.width() / 2f

        // Rebuilt on every size change so the ripple mask covers the whole view.
        background = RippleDrawable(
            ColorStateList.valueOf(Color.WHITE),
            null,
            ShapeDrawable(RectShape().apply {
                resize(w.toFloat(), h.toFloat())
            })
        )
    }

    /**
     * Draws all the positive parts of one bar. The parts consist of different colors. The bar has its
     * x-axis at y = 0. The space[0, max] is divided between all positive parts according to their value.
     *
     * @param canvas: The canvas on which we are drawing one bar
     * @param bars: The list of all the positive parts that make up the bar.
     * @param topValue: The highest value of the bar, used for stacking purposes
     */
    private fun drawPositivePartsStacked(canvas: Canvas, bars: List<Pair<Int, Float>>, topValue: Float) {
        // yTop is where topValue sits and yBottom is the zero line. Example with boundMax 500,
        // range 600 and topValue 300: yTop is one third and yBottom five sixths of the height
        // below valueRect.top.
        val yTop = (valueRect.top + ((valueRect.height() / range) * (boundMax - topValue)))
        val yBottom = (valueRect.top + ((valueRect.height() / range) * boundMax))

        synchronized(paint) {
            var topPart = 0f
            bars.forEach { bar ->
                val height = (valueRect.height() / range) * abs(bar.second)
                paint.color = bar.first
                paint.style = Paint.Style.FILL_AND_STROKE

                // Each part runs from its own top down to the zero line and is painted over the
                // previous one, so the first part in the list ends up on top with only its own
                // slice visible.
                drawTopRoundedBar(canvas, yTop + topPart, yBottom)
                topPart += height
            }
        }
    }

    /**
     * Draws all the negative parts of one bar. The parts consist of different colors. The bar has its
     * x-axis at y = 0. The space[min, 0] is divided between all negative parts according to their value.
     *
     * @param canvas: The canvas on which we are drawing one bar
     * @param bars: The list of all the negative parts that make up the bar.
     */
    private fun drawNegativePartsStacked(canvas: Canvas, bars: List<Pair<Int, Float>>) {
        // The zero line; negative parts stack downward from here.
        val yTop = (valueRect.top + ((valueRect.height() / range) * boundMax))

        synchronized(paint) {
            var topPart = 0f
            bars.forEach { bar ->
                val height = (valueRect.height() / range) * abs(bar.second)

                paint.color = bar.first
                paint.style = Paint.Style.FILL_AND_STROKE

                // Unlike the positive side, each part covers only its own height, so the parts do
                // not overlap.
                drawBottomRoundedBar(canvas, height, yTop + topPart)
                topPart += height
            }
        }
    }

    /**
     * Draw a top rounded part of one bar.
     *
     * @param canvas: The canvas we are drawing on
     * @param yTop: The y position of the top of the bar
     * @param yBottom: The y position of the bottom of the bar
     */
    private fun drawTopRoundedBar(canvas: Canvas, yTop: Float, yBottom: Float) {
        path.reset()
        // Grows upward from yBottom: at fraction 0 the part has no height, at 1 it reaches yTop.
        val scaledTop = yBottom - ((yBottom - yTop) * animator.animatedFraction)
        // Radii come in x,y pairs clockwise from the top-left corner, so only the two top corners
        // are rounded.
        path.addRoundRect(
            valueRect.left,
            scaledTop,
            valueRect.right,
            yBottom,
            floatArrayOf(
                roundedRadius,
                roundedRadius,
                roundedRadius,
                roundedRadius,
                0f,
                0f,
                0f,
                0f
            ),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    /**
     * Draw a bottom rounded part of one bar.
     *
     * @param canvas: The canvas we are drawing on
     * @param height: The height of the bottom rounded part
     * @param yTop: The y position of the top of the bar
     */
    private fun drawBottomRoundedBar(canvas: Canvas, height: Float, yTop: Float) {
        path.reset()
        // Grows downward from yTop as the animation runs.
        val scaledHeight = (height * animator.animatedFraction)
        path.addRoundRect(
            valueRect.left,
            yTop,
            valueRect.right,
            yTop + scaledHeight,
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                roundedRadius,
                roundedRadius,
                roundedRadius,
                roundedRadius
            ),
            Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) {
            canvas.drawColor(Color.GRAY)
        }

        content?.let { list ->
            list.withIndex().forEach { (index, value) ->
                canvas.save()
                // Example: bar 2 starts at paddingStart + 2 * barWidth + 2 * barPadding.
                var offset = paddingStart.toFloat() + (index * barWidth)
                if (index > 0) {
                    offset += (barPadding * index.toFloat())
                }
                // Undone by restore, so the offsets do not add up across bars.
                canvas.translate(offset, 0f)
                when (drawStyle) {
                    CompareBarDrawStyle.STACK -> {
                        drawPositivePartsStacked(canvas, positiveContent[index], topValues[index])
                        drawNegativePartsStacked(canvas, negativeContent[index])
                    }
                    CompareBarDrawStyle.OVERLAP -> {
                        //Nothing yet
                    }
                }

                canvas.restore()
            }
        }

        // fontMetrics.top is negative, so subtracting it puts the top of the text at viewRect.top,
        // centred horizontally in the view.
        label?.let { label ->
            canvas.drawText(
                label,
                viewRect.centerX(),
                viewRect.top - labelPaint.fontMetrics.top,
                labelPaint
            )
        }

        // Make sure we keep on animating
        if (animator.isRunning) {
            // The animator has no update listener and animatedFraction is only read while drawing,
            // so frames are requested here until it stops.
            postInvalidateOnAnimation()
        }
    }
}

/*
 * Draws a horizontal bar, filled with a left-to-right gradient, whose width is `progress` times
 * the padded width. Colours, bar height and the starting progress come from XML attributes.
 * `onSizeChanged` and `setProgress` both rebuild the bar rectangle and the gradient, so the
 * gradient runs from x 0 to the bar's current width. `startAnimation` runs a 0-to-1 animator.
 * While it runs, `onDraw` clips the bar's right edge by the animated fraction and asks for the
 * next frame, so the bar grows into view.
 */
package nl.galsato.insight.android_views.compare

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import nl.galsato.R

class HorizontalBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }
    /**
     * Fraction of the padded width the bar fills. 1f fills it all, and the value is used as given,
     * without clamping.
     */
    private var progress: Float = 1f
    private val barRect = RectF()

    private val startColor: Int
    private val endColor: Int
    private val barHeight: Float

    /**
     * No duration or update listener is set, so the animator uses its default duration and
     * `onDraw` polls its fraction.
     */
    private val animator = ValueAnimator().apply {
        setFloatValues(0f, 1f)
    }

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.HorizontalBarView, defStyleAttr, 0
        )
        // Indices into R.styleable.HorizontalBarView
        startColor = attributes.getColor(3, Color.CYAN)
        endColor = attributes.getColor(1, Color.RED)
        barHeight = attributes.getDimension(0, 20f)
        progress = attributes.getFloat(2, 1f)
        // The `TypedArray` must be recycled after the last read.
        attributes.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBarRect()
        // `CLAMP` paints anything past the gradient's end in `endColor`.
        paint.shader = LinearGradient(
            0f, barHeight / 2, barRect.width(), barHeight / 2,
            startColor, endColor, Shader.TileMode.CLAMP
        )
    }

    private fun updateBarRect() {
        // With width 200, padding 10 on each side and progress 0.5, `barWidth` is 90, so the bar
        // spans x 10 to 100.
        val barWidth = (width - paddingStart - paddingEnd) * progress
        // The bar's height comes from the view height minus padding. `barHeight` only sets the
        // corner radius and the gradient's y.
        barRect.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            paddingStart + barWidth,
            height.toFloat() - paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val l = barRect.left
        val t = barRect.top
        // Before `startAnimation` the factor is 1. The factor scales the right coordinate itself,
        // so with right 100 and fraction 0.5 the clip ends at x 50.
        val r = barRect.right * if (animator.isStarted) {
            animator.animatedFraction
        } else 1f
        val b = barRect.bottom
        // Saving and restoring in `finally` keeps the clip from affecting later drawing on this
        // canvas.
        val save = canvas.save()
        canvas.clipRect(l, t, r, b)
        try {
            canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, paint)
        } finally {
            canvas.restoreToCount(save)
        }
        // Requests another frame each time until the animator finishes.
        if (animator.isRunning) {
            postInvalidateOnAnimation()
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        updateBarRect()
        paint.shader = LinearGradient(
            0f, barHeight / 2, barRect.width(), barHeight / 2,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        invalidate()
    }

    fun startAnimation() {
        animator.start()
        invalidate()
    }
}

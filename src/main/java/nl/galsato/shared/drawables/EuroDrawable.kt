/*
 * Renders a euro sign followed by a space in a fake-bold, anti-aliased custom font, using the aqua
 * colour resource at the given text size. The constructor lays the text out once with BoringLayout
 * and sizes its own bounds to that text, and draw reuses that layout.
 */
package nl.galsato.shared.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import nl.galsato.shared.R

class EuroDrawable(context: Context, textSize: Float) : Drawable() {
    private val mPaint = TextPaint()
    private val text = "\u20ac "
    private val layout: BoringLayout

    init {
        mPaint.textAlign = Paint.Align.LEFT
        mPaint.isDither = true
        mPaint.isAntiAlias = true
        mPaint.textSize = textSize
        mPaint.typeface = ResourcesCompat.getFont(context, R.font.clanpro)
        mPaint.isFakeBoldText = true
        mPaint.style = Paint.Style.FILL
        mPaint.color = ResourcesCompat.getColor(context.resources, R.color.aqua, null)

        val m = BoringLayout.Metrics()
        // isBoring fills m with the text's width and font metrics; top is negative above the
        // baseline, so with top -20 and bottom 5 the bounds become 25 pixels tall.
        BoringLayout.isBoring(text, mPaint, m)
        layout = BoringLayout.make(text, mPaint, 0, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, m, false)

        setBounds(0, 0, m.width, m.bottom + Math.abs(m.top))
    }

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Shifts the layout down so its bottom lines up with the bottom of the bounds height, even
        // when a caller later makes the bounds taller.
        canvas.translate(0f, (bounds.height() - layout.height).toFloat())
        layout.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}

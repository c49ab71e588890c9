/*
 * Draws a horizontal bar split into coloured segments, where each pair gives a colour and that
 * segment's share of the bar's width. The pill-shaped outline is built once per bounds change and
 * reused by every draw call as a clip. Segments are painted from left to right, and the clip trims
 * anything outside the rounded outline.
 */
package nl.galsato.deposit.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class BarDrawable(private vararg val pairs: Pair<Int, Float>) : Drawable() {

    private fun height() = bounds.height().toFloat()
    private fun width() = bounds.width().toFloat()

    private val paint = Paint().apply {
        isAntiAlias = true
    }
    private val path = Path()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // The path is rebuilt here so that draw never recomputes it. A corner radius equal to the
        // height is larger than half the height, so both ends become full semicircles.
        path.reset()
        path.addRoundRect(
            0f, 0f, width(), height(),
            height(), height(), Path.Direction.CW
        )
    }

    override fun draw(canvas: Canvas) {
        // Saving and restoring to this count keeps the clip from leaking into whatever the canvas
        // draws next.
        val saveCount = canvas.save()
        canvas.clipPath(path)

        var top = 0f
        // The top variable holds the running left edge. For example, with a width of 200 and
        // fractions 0.25 then 0.5, the segments span 0–50 and 50–150, and 150–200 stays unpainted.
        pairs.forEach {
            paint.color = it.first
            val bottom = top + width() * it.second
            canvas.drawRect(top, 0f, bottom, height(), paint)
            top += width() * it.second
        }
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/*
 * Draws a filled shape covering the drawable's bounds except for a strip of arrow height at the
 * top, with a centered upward-pointing triangle rising into that strip. The shape is filled with a
 * vertical two-color gradient. Both the path and the shader are rebuilt whenever the bounds
 * change.
 */
package nl.galsato.shared.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class ArrowButtonDrawable(private val arrowBounds: RectF, private val colorTop: Int, private val colorBottom: Int) : Drawable() {

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }
    private val path: Path = Path()

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    /**
     * For bounds 200 wide and a 28 by 8 arrow, the top edge runs at y 8 to x 86, up to the apex at
     * (100, 0), down to x 114, then across to 200 and around the bottom.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        path.reset()
        path.moveTo(0f, arrowBounds.height())
        path.lineTo(bounds.exactCenterX() - arrowBounds.width() / 2f, arrowBounds.height())
        path.lineTo(bounds.exactCenterX(), 0f)
        path.lineTo(bounds.exactCenterX() + arrowBounds.width() / 2f, arrowBounds.height())
        path.lineTo(bounds.width().toFloat(), arrowBounds.height())
        path.lineTo(bounds.width().toFloat(), bounds.height().toFloat())
        path.lineTo(0f, bounds.height().toFloat())
        path.close()

        // The gradient spans the full height, from colorTop at the top to colorBottom at the
        // bottom.
        paint.shader = LinearGradient(bounds.exactCenterX(), 0f, bounds.exactCenterX(), bounds.height().toFloat(), colorTop, colorBottom, Shader.TileMode.CLAMP)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * Color filters are ignored, so tinting through a filter has no effect.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
}

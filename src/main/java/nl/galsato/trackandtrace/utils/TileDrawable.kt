/*
 * Renders the given drawable into one bitmap when the object is built. A BitmapShader then repeats
 * that bitmap across the whole canvas clip. Alpha and the color filter are applied to the same
 * Paint.
 */
package nl.galsato.trackandtrace.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Fills its bounds by repeating the given drawable, drawn once at its intrinsic size, with the
 * given tile mode on both axes.
 */
class TileDrawable(drawable: Drawable, tileMode: Shader.TileMode) : Drawable() {
    private val paint = Paint().apply {
        shader = BitmapShader(drawable.toBitmap(), tileMode, tileMode)
    }

    override fun draw(canvas: Canvas) {
        // drawPaint fills the entire clip, not this drawable's bounds.
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always reports TRANSLUCENT, whatever pixels the tile holds.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun Drawable.toBitmap(): Bitmap {
        // Sizes are clamped to at least 1 because createBitmap rejects zero or negative sizes, for
        // example a -1 by 24 drawable becomes a 1 by 24 tile.
        val width = intrinsicWidth.coerceAtLeast(1)
        val height = intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // This changes the source drawable's bounds to the tile size, since draw paints within its
        // bounds.
        setBounds(0, 0, width, height)
        draw(Canvas(bitmap))
        return bitmap
    }
}

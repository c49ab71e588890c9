/*
 * Draws an optional shape into an offscreen bitmap and then a large circle over it: either a faint
 * white radial glow or, in cutout mode, a transparent hole. onBoundsChange must run first, because
 * it sizes the shape, allocates the bitmap and its canvas and builds the gradient; draw returns
 * without drawing until then. Each draw clears the bitmap, repaints the shape and the circle, and
 * copies the bitmap onto the target canvas at its origin.
 */
package nl.galsato.shared.drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

const val ORIENTATION_LANDSCAPE = 0
const val ORIENTATION_PORTRAIT = 1

/**
 * Add a spotlight around the given [shape]. The [offset] will determine the position of the source
 * of the light.
 * If [cutout] is true, the light clears the [shape] instead of brightening it.
 * [orientation] is either [ORIENTATION_LANDSCAPE] or [ORIENTATION_PORTRAIT]
 */
class HighlightBackground(
    private var shape: Drawable?,
    private val offset: Float,
    private val cutout: Boolean = false,
    private val orientation: Int = ORIENTATION_PORTRAIT
) : Drawable() {

    var bgCanvas: Canvas? = null
    var bitmap: Bitmap? = null
    var paint: Paint = Paint()

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        // CLEAR erases whatever the circle covers regardless of colour; otherwise the white is
        // kept at alpha 47 of 255 so the glow stays faint.
        paint.alpha = if (cutout) 255 else 47
        paint.isAntiAlias = true
        paint.isDither = true
        if (cutout) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        shape?.bounds = bounds
        // This runs on every bounds change, so each resize allocates a new ARGB_8888 bitmap;
        // Bitmap.createBitmap rejects a zero width or height.
        bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
        bgCanvas = Canvas(bitmap!!)
        if (!cutout) {
            // In portrait the centre is horizontally centred and sits offset minus width from the
            // top: for a width of 400 and an offset of 100, cy is -300, and the radius of 400
            // reaches down to y = 100. Landscape swaps the axes.
            val cx = if (orientation == ORIENTATION_PORTRAIT) bounds.exactCenterX() else offset - bounds.height()
            val cy = if (orientation == ORIENTATION_PORTRAIT) offset - bounds.width() else bounds.exactCenterY()
            val radius = if (orientation == ORIENTATION_PORTRAIT) bounds.width() else bounds.height()
            // Transparent at the centre and white at the radius, mirrored beyond it.
            paint.shader = RadialGradient(cx, cy, radius.toFloat(), 0, Color.WHITE, Shader.TileMode.MIRROR)
        }
    }

    override fun draw(canvas: Canvas) {
        val theCanvas = bgCanvas ?: return
        if (shape != null) {
            theCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
            shape?.draw(theCanvas)
        } else {
            theCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
        }

        val c = bgCanvas!!
        c.drawCircle(
            if (orientation == ORIENTATION_PORTRAIT) bounds.exactCenterX() else offset - bounds.height(),
            if (orientation == ORIENTATION_PORTRAIT) offset - bounds.width() else bounds.exactCenterY(),
            (if (orientation == ORIENTATION_PORTRAIT) bounds.width() else bounds.height()).toFloat(),
            paint
        )
        canvas.drawBitmap(bitmap!!, 0f, 0f, Paint())
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Do nothing
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}

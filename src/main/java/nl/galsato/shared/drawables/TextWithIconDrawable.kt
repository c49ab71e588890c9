/*
 * Draws a one-line label at 16sp followed by an icon on its right, both shown in one colour
 * resource. The text is laid out once with BoringLayout. The icon is loaded through
 * AbstractApp.instance, tinted, and placed just after the text width, and the drawable sizes its
 * bounds to fit both.
 */
package nl.galsato.shared.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import kotlin.math.max
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.R

class TextWithIconDrawable(
    res: Resources,
    text: String,
    iconRes: Int,
    @ColorRes colorResId: Int = R.color.aqua
) : Drawable() {
    private val mPaint = Paint()
    private val mTextPaint: TextPaint
    private val mTextLayout: BoringLayout
    private val mIcon: Drawable
    private val mTextAdjustment: Float

    init {
        val color = ResourcesCompat.getColor(res, colorResId, null)
        mPaint.textAlign = Paint.Align.LEFT
        mPaint.isDither = true
        mPaint.isAntiAlias = true
        mPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            res.displayMetrics
        )
        mPaint.style = Paint.Style.FILL
        mTextPaint = TextPaint(mPaint)
        // The text must qualify for BoringLayout (one line, simple direction); otherwise isBoring
        // gives no metrics to size from.
        val metrics = BoringLayout.isBoring(text, mTextPaint)
        mTextLayout = BoringLayout.make(text, mTextPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, metrics, false)
        mIcon = AppCompatResources.getDrawable(AbstractApp.instance, iconRes)!!
        mIcon.setTint(color)
        mIcon.setBounds(metrics.width, 0, metrics.width + mIcon.intrinsicWidth, mIcon.intrinsicHeight)
        // Height is the taller of icon and text: with a 48 pixel icon, top -20 and bottom 5, it is
        // max(48, 25) = 48.
        setBounds(0, 0, metrics.width + mIcon.intrinsicWidth, max(mIcon.intrinsicHeight, metrics.bottom + Math.abs(metrics.top)))
        // The same numbers give (48 - 20) / 2 = 14, the downward shift that draw applies to the
        // text before drawing the icon untranslated.
        mTextAdjustment = (bounds.bottom - Math.abs(metrics.top)) / 2f
        // This assignment goes through setColorFilter below, so it must follow the creation of
        // mTextPaint; SRC_IN paints the text glyphs in the colour.
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(0f, mTextAdjustment)
        mTextLayout.draw(canvas)
        canvas.restore()
        mIcon.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
        mTextPaint.alpha = alpha
        mIcon.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
        mTextPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}

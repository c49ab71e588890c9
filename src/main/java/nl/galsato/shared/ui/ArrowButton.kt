/*
 * Builds a MaterialButton whose background is a gradient shape with a small arrow notch on top and
 * whose text is painted with a vertical color gradient. The constructor reads four colors from the
 * ArrowButton styleable, with defaults, then installs the arrow background and then adjusts the
 * padding. The text gradient is rebuilt in onSizeChanged because it depends on the current text
 * size.
 */
package nl.galsato.shared.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import nl.galsato.shared.R
import nl.galsato.shared.extensions.toDip

/*
 * Button with a 28x8dp arrow on top of the button.
 */
class ArrowButton : MaterialButton {

    /**
     * The background gradient ends; they must be set before processRipple, because the drawable
     * captures them when it is created.
     */
    private var bgColorTop: Int = 0
    private var bgColorBottom: Int = 0
    private var textColorTop: Int = 0
    private var textColorBottom: Int = 0

    constructor(context: Context) : this(context, null, R.attr.materialButtonStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.materialButtonStyle)
    /**
     * The context is wrapped with the ArrowButtonStyle theme overlay before the MaterialButton
     * reads its attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, R.style.ArrowButtonStyle), attrs, defStyleAttr) {

        // Any color missing from the attributes falls back to a fixed default.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArrowButton, defStyleAttr, R.style.ArrowButtonStyle)
        bgColorTop = a.getColor(R.styleable.ArrowButton_ab_bgColorTop, Color.parseColor("#20FF8126"))
        bgColorBottom = a.getColor(R.styleable.ArrowButton_ab_bgColorBottom, Color.parseColor("#20FF117E"))
        textColorTop = a.getColor(R.styleable.ArrowButton_ab_textColorTop, Color.parseColor("#FF8126"))
        textColorBottom = a.getColor(R.styleable.ArrowButton_ab_textColorBottom, Color.parseColor("#FF117E"))
        a.recycle()

        processRipple(attrs)
        processPaddings(attrs)
    }

    private fun processRipple(attrs: AttributeSet?) {
        val td = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.rippleColor))
        // Black is used when rippleColor is absent or resolves to null.
        val rippleColor = if (td.hasValue(0)) td.getColorStateList(0) ?: ColorStateList.valueOf(Color.BLACK) else ColorStateList.valueOf(Color.BLACK)
        // On API 24 and above the arrow drawable becomes the content of a RippleDrawable with no
        // mask, so the ripple is masked by the arrow shape. Older levels get the bare drawable
        // without a ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val arrowDrawable = ArrowButtonDrawable(RectF(0f, 0f, 28.toDip(context.resources), 8.toDip(context.resources)), bgColorTop, bgColorBottom)
            background = RippleDrawable(rippleColor, arrowDrawable, null)
        } else {
            background = ArrowButtonDrawable(RectF(0f, 0f, 28.toDip(context.resources), 8.toDip(context.resources)), bgColorTop, bgColorBottom)
        }
        td.recycle()
    }

    private fun processPaddings(attrs: AttributeSet?) {
        // keep the vertical paddings from the attributes and add room for the arrow on top
        val paddingAttr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            intArrayOf(android.R.attr.paddingVertical, android.R.attr.paddingTop, android.R.attr.paddingBottom)
        else
            intArrayOf(android.R.attr.paddingTop, android.R.attr.paddingBottom)
        val paddingAttrs = context.obtainStyledAttributes(attrs, paddingAttr)
        val paddingTop: Int
        val paddingBottom: Int
        // A set paddingVertical overrides paddingTop and paddingBottom, and every missing value
        // defaults to 12 converted with toDip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                paddingAttrs.hasValue(paddingAttr.indexOf(android.R.attr.paddingVertical))) {
            paddingTop = paddingAttrs.getDimensionPixelSize(
                paddingAttr.indexOf(android.R.attr.paddingVertical), 12.toDip(context.resources.displayMetrics))
            paddingBottom = paddingTop
        } else {
            paddingTop = paddingAttrs.getDimensionPixelOffset(paddingAttr.indexOf(android.R.attr.paddingTop), 12.toDip(context.resources.displayMetrics))
            paddingBottom = paddingAttrs.getDimensionPixelOffset(paddingAttr.indexOf(android.R.attr.paddingBottom), 12.toDip(context.resources.displayMetrics))
        }
        paddingAttrs.recycle()
        // Top padding grows by 8 converted with toDip, the arrow height, so the content sits below
        // the arrow. With no padding attributes, top is 12 plus 8 and bottom is 12.
        setPadding(paddingLeft, paddingTop + 8.toDip(context.resources.displayMetrics), paddingRight, paddingBottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The text shader runs from textColorTop at y 0 to textColorBottom at y equal to textSize,
        // and CLAMP holds the end colors beyond that range.
        paint.shader = LinearGradient(0f, 0f, 0f, textSize, textColorTop, textColorBottom, Shader.TileMode.CLAMP)
    }
}

/*
 * Draws a single string centred in its bounds with a TextPaint, for emoticons or plain labels.
 * Each constructor, and XML inflation, sets the text size and bounds first and then calls setText,
 * which stores the text and measures its glyph box. draw uses that box to centre the text
 * vertically. The no-argument constructor leaves the text unset, so setText must run before the
 * first draw.
 */
package nl.galsato.shared.drawables

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import nl.galsato.shared.R
import org.xmlpull.v1.XmlPullParser

class TextDrawable : Drawable {

    private var mText: String? = null
    private val mPaint = TextPaint()
    private val mTextRect = Rect()

    constructor() {
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.color = Color.BLUE
    }

    constructor(
        context: Context,
        emoticon: String, dpWidth: Int, dpHeight: Int
    ) : this() {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Emoticons use a fixed 18sp size; only the bounds come from the dp width and height.
        mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, metrics)
        val emojiWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpWidth.toFloat(), metrics).toInt()
        val emojiHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpHeight.toFloat(), metrics).toInt()
        bounds = Rect(0, 0, emojiWidth, emojiHeight)
        setText(emoticon)
    }

    constructor(
        context: Context,
        @StringRes resid: Int, dpWidth: Int, dpHeight: Int
    ) : this(context, context.resources.getString(resid), dpWidth, dpHeight)

    constructor(
        context: Context,
        text: String,
        sp: Int,
        @ColorInt color: Int = Color.BLUE,
        bold: Boolean = false,
        font: Typeface? = null
    ) : this() {
        val resources = context.resources
        val metrics = resources.displayMetrics
        mPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)
        mPaint.color = color
        mPaint.typeface = font
        mPaint.isFakeBoldText = bold
        // Width is the measured advance of the text, and height equals the text size in pixels, so
        // 16sp at a scaled density of 2 gives a height of 32.
        bounds = Rect(
            0,
            0,
            mPaint.measureText(text).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics).toInt()
        )
        setText(text)
    }

    override fun inflate(r: Resources, parser: XmlPullParser, attrs: AttributeSet) {
        this.inflate(r, parser, attrs, null)
    }

    override fun inflate(r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        super.inflate(r, parser, attrs, theme)
        val resources = r.obtainAttributes(attrs, R.styleable.TextDrawable)

        // The defaults are raw pixel values: 18 for the text size, and 56 for the width and height
        // when those attributes are absent.
        val emoticon = resources.getString(R.styleable.TextDrawable_emoticon)
        mPaint.textSize =
            resources.getDimension(R.styleable.TextDrawable_android_textSize, 18f)
        bounds = Rect(
            0,
            0,
            resources.getDimensionPixelSize(R.styleable.TextDrawable_android_width, 56),
            resources.getDimensionPixelSize(R.styleable.TextDrawable_android_height, 56)
        )
        // The string was read before recycling, so the TypedArray can be returned before setText
        // runs.
        resources.recycle()
        setText(emoticon)
    }

    override fun draw(canvas: Canvas) {
        // Centred paint alignment makes x the horizontal centre. The glyph box is relative to the
        // baseline, so with top -30 and bottom 10 its centre is -10, and a bounds centre of 50
        // puts the baseline at 60, with the glyphs spanning 30 to 70.
        canvas.drawText(mText!!, bounds.centerX().toFloat(), bounds.centerY() - mTextRect.exactCenterY(), mPaint)
    }

    fun setText(text: String?) {
        mText = text
        // The text must be non-null, because it is dereferenced here to measure it.
        mPaint.getTextBounds(this.mText!!, 0, this.mText!!.length, mTextRect)
        invalidateSelf()
    }

    fun setText(context: Context, @StringRes id: Int) {
        setText(context.resources.getString(id))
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

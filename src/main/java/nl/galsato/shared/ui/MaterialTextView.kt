/*
 * A vertical LinearLayout that stacks a small bold hint label above a larger value label and draws
 * a divider along its bottom edge. Both constructors funnel into init, which reads the styled
 * attributes once into the two child TextViews and the divider paint, recycles the array, then
 * adds hint before text. After that the public setters forward to the matching child view, and
 * onDrawForeground reads the dividerSize and linePaint that init prepared.
 */
package nl.galsato.shared.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import nl.galsato.shared.R

class MaterialTextView : LinearLayout {

    /**
     * Property initializers run after the superclass constructor and before init, so context is
     * already available here.
     */
    private val hint = TextView(context)
    private val text = TextView(context)

    /**
     * Starting value only; init always overwrites it from the dividerSize attribute.
     */
    private var dividerSize = 2f
    private var linePaint: Paint? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        orientation = VERTICAL

        val childParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val defaultParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MaterialTextView,
            defStyleAttr,
            defStyleRes
        )

        // Sizes are applied in raw pixels, so the 12sp fallback is converted first, e.g. at a
        // scaled density of 2 it becomes 24px.
        hint.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(R.styleable.MaterialTextView_textSizeHint, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, context.resources.displayMetrics))
        )
        // Without the attribute the TextView keeps its themed default color.
        if (typedArray.hasValue(R.styleable.MaterialTextView_android_textColorHint)) {
            hint.setTextColor(typedArray.getColorStateList(R.styleable.MaterialTextView_android_textColorHint))
        }
        hint.text = typedArray.getString(R.styleable.MaterialTextView_android_hint)


        text.setTextAppearance(
            typedArray.getResourceId(
                R.styleable.MaterialTextView_android_textAppearance,
                0
            )
        )
        if (typedArray.hasValue(R.styleable.MaterialTextView_android_textColor)) {
            text.setTextColor(typedArray.getColorStateList(R.styleable.MaterialTextView_android_textColor))
        }
        text.text = typedArray.getString(R.styleable.MaterialTextView_android_text)
        text.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimension(R.styleable.MaterialTextView_android_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, context.resources.displayMetrics))
        )

        text.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            typedArray.getResourceId(R.styleable.MaterialTextView_android_drawableRight, 0),
            0
        )
        // An unset attribute yields null, which leaves the drawable without a tint.
        val drawableTint = typedArray.getColorStateList(R.styleable.MaterialTextView_android_drawableTint)
        TextViewCompat.setCompoundDrawableTintList(text, drawableTint)

        // Falls back to 4dp converted to pixels; it is later truncated to an int bottom margin.
        val hintMargin =  typedArray.getDimension(R.styleable.MaterialTextView_hintMargin, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics))

        linePaint = Paint().apply {
            color = typedArray.getColor(R.styleable.MaterialTextView_dividerColor, Color.BLACK)
        }

        // One gravity value is shared by both labels.
        val gravity = typedArray.getInt(R.styleable.MaterialTextView_android_gravity, Gravity.START)
        hint.gravity = gravity
        text.gravity = gravity

        // Unlike the other fallbacks, this 2 is raw pixels and is not scaled by density.
        dividerSize = typedArray.getDimension(R.styleable.MaterialTextView_dividerSize, 2f)
        linePaint?.strokeWidth = dividerSize

        // Must come after the last attribute read; the array cannot be used once recycled.
        typedArray.recycle()


        // Only the hint gets the margin, which is why the two labels need separate params objects.
        childParams.bottomMargin = hintMargin.toInt()
        hint.layoutParams = childParams
        text.layoutParams = defaultParams

        hint.background = null
        text.background = null

        // In the layout editor the custom font is skipped, but the hint is still bolded with the
        // default typeface.
        if (!isInEditMode) {

            // set typefaces
            hint.setTypeface(ResourcesCompat.getFont(context, R.font.clanpro), Typeface.BOLD)
            text.typeface = ResourcesCompat.getFont(context, R.font.clanpro)

        } else {
            hint.setTypeface(null, Typeface.BOLD)

        }

        // add views
        addView(hint)
        addView(text)

        // needed for onDrawForeground to be called
        setWillNotDraw(false)
    }

    fun setDrawableTint(colorStateList: ColorStateList?) {
        TextViewCompat.setCompoundDrawableTintList(text, colorStateList)
    }

    fun setText(text: CharSequence?) {
        this.text.text = text
    }

    fun appendText(text: CharSequence?) {
        this.text.append(text)
    }

    fun setHint(hint: CharSequence?) {
        this.hint.text = hint
    }

    fun appendHint(text: CharSequence?) {
        hint.append(text)
    }

    fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        text.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    /**
     * The line sits inside the bottom edge: with height 100 and dividerSize 2, y is 98 and the 2px
     * stroke covers 97 to 99. It spans from paddingLeft to width minus paddingRight. A size of 0
     * or less draws nothing. linePaint is assigned in init, before any draw happens.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (dividerSize > 0) {
            canvas.drawLine(
                paddingLeft.toFloat(),
                measuredHeight.toFloat() - dividerSize,
                width.toFloat() - paddingRight.toFloat(),
                measuredHeight.toFloat() - dividerSize,
                linePaint!!
            )
        }
    }
}

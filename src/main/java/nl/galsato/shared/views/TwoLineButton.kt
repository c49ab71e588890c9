/*
 * Inflates its own layout into this ConstraintLayout and configures the child image, title and
 * description from styled attributes. Every constructor funnels into init, which reads the
 * attributes in one pass. The order is fixed: the layout is inflated and the children are found
 * first, then text, image and padding are applied, then the foreground, tint, optional grayscale
 * and click state. The TypedArray is recycled at the end. setTint also runs later at runtime and
 * relies on the foreground that init installed.
 */
package nl.galsato.shared.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import nl.galsato.shared.R

/**
 * Shows an image with a title and a description beneath it. setTint tints the image's background
 * and a ripple foreground.
 */
class TwoLineButton : ConstraintLayout {

    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var image: ImageView

    /**
     * Constructors without a defStyleAttr pass twoLineButtonStyle, so a theme can style every
     * instance.
     */
    constructor(context: Context) : super(context) {
        init(context, null, R.attr.twoLineButtonStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, R.attr.twoLineButtonStyle)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Must run first, because the lateinit child fields below are looked up in the views it
        // adds.
        inflate(context, R.layout.view_two_line_button, this)

        image = findViewById(R.id.image)

        title = findViewById(R.id.title)
        description = findViewById(R.id.description)

        // Values resolve from the XML attributes first, then from the theme style named by
        // defStyleAttr, then from the TwoLineButton style.
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TwoLineButton,
            defStyleAttr,
            R.style.TwoLineButton
        )

        title.text = attributes.getText(R.styleable.TwoLineButton_title)
        description.text = attributes.getText(R.styleable.TwoLineButton_description)

        image.setImageDrawable(attributes.getDrawable(R.styleable.TwoLineButton_src))
        ImageViewCompat.setImageTintList(image, attributes.getColorStateList(R.styleable.TwoLineButton_android_tint))

        // The fallback 16 is raw pixels, because getDimensionPixelSize does not scale its default.
        // Vertical padding is always reset to 0.
        val paddingStart =
            attributes.getDimensionPixelSize(R.styleable.TwoLineButton_android_paddingStart, 16)
        val paddingEnd =
            attributes.getDimensionPixelSize(R.styleable.TwoLineButton_android_paddingEnd, 16)
        setPaddingRelative(paddingStart, 0, paddingEnd, 0)

        // Set before setTint so that a RippleDrawable foreground can pick up the tint colour.
        foreground = attributes.getDrawable(R.styleable.TwoLineButton_android_foreground)

        setTint(attributes.getColorStateList(R.styleable.TwoLineButton_tint))

        if (attributes.getBoolean(R.styleable.TwoLineButton_grayScale, false)) {
            val matrix = ColorMatrix()
            // A saturation of 0 turns the image content grey. The background tint from setTint is
            // not affected.
            matrix.setSaturation(0f)

            val filter = ColorMatrixColorFilter(matrix)
            image.colorFilter = filter
        }

        isClickable = attributes.getBoolean(R.styleable.TwoLineButton_android_clickable, true)
        isFocusable = attributes.getBoolean(R.styleable.TwoLineButton_android_focusable, true)

        // The TypedArray goes back to the pool, so no attribute may be read after this.
        attributes.recycle()
    }

    /**
     * A null tint clears the image background tint, but the ripple keeps its previous colour.
     */
    fun setTint(tintList: ColorStateList?) {
        ViewCompat.setBackgroundTintList(image, tintList)
        if (tintList != null) {
            (foreground as? RippleDrawable)?.setColor(tintList)
        }
    }
}

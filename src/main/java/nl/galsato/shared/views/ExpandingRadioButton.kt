/*
 * A radio button that collapses to a fixed 52 dp width with invisible text while unchecked, and
 * animates out to its full text width when checked. It learns the full width from a measure pass,
 * after which onMeasure keeps an unchecked button narrow except while an animation runs.
 * setChecked starts expand or shrink, which write layoutParams.width on each frame. The animator
 * callbacks toggle mIsAnimating and fade the text back in once a checked button finishes growing.
 */
package nl.galsato.shared.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatRadioButton

class ExpandingRadioButton : AppCompatRadioButton, Animator.AnimatorListener {
    /**
     * This holds the natural width from super.onMeasure. It stays 0 until the first measure, and
     * setChecked does not animate while it is 0.
     */
    private var mExpandedWidth = 0
    private var mShrunkenWidth = 0
    private var mIsAnimating = false
    private lateinit var mTextColor: ColorStateList

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * A single line with marquee ellipsizing keeps the text from wrapping while the button is
     * narrower than its content.
     */
    private fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        this.setLines(1)
        this.ellipsize = TextUtils.TruncateAt.MARQUEE

        mShrunkenWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52F, this.resources.displayMetrics).toInt()
        // The original colors are kept, so every alpha step is derived from them rather than from
        // an already faded color.
        mTextColor = this.textColors
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Until a width above 52 dp has been recorded, each pass stores the natural width. An
        // unchecked button is then clamped to the narrow width and its text made transparent.
        if (mExpandedWidth <= mShrunkenWidth) {
            mExpandedWidth = measuredWidth
            if (!isChecked) {
                setMeasuredDimension(mShrunkenWidth, measuredHeight)
                this.setTextColor(mTextColor.withAlpha(0))
            }
        }
        else if (!mIsAnimating && !isChecked) {
            setMeasuredDimension(mShrunkenWidth, measuredHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun expand() {
        // Over 200 ms, each frame writes the animated width into layoutParams and requests layout;
        // mIsAnimating keeps onMeasure from overriding these widths.
        val animator = ValueAnimator.ofInt(mShrunkenWidth, mExpandedWidth).setDuration(200)

        animator.addUpdateListener {
            layoutParams.width = it.animatedValue as Int
            requestLayout()
        }

        animator.addListener(this)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    fun shrink() {
        val animator = ValueAnimator.ofInt(mExpandedWidth, mShrunkenWidth).setDuration(200)

        animator.addUpdateListener {
            layoutParams.width = it.animatedValue as Int

            // The text fades along with the width: at fraction 0.5 the alpha is 255 - 127.5, which
            // truncates to 127.
            val alpha = 255 - (255 * it.animatedFraction)
            this.setTextColor(mTextColor.withAlpha(alpha.toInt()))
            requestLayout()
        }

        animator.addListener(this)
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    override fun setChecked(checked: Boolean) {
        // The button animates only on a real state change and only once a width is known. While
        // the superclass constructor calls this, the property is still 0, so that call does not
        // animate. The animation starts before super.setChecked, so isChecked still holds the old
        // state here.
        if (mExpandedWidth > 0 && !isChecked() && checked) {
            expand()
        }
        else if (mExpandedWidth > 0 && isChecked() && !checked) {
            shrink()
        }

        super.setChecked(checked)
    }

    override fun onAnimationStart(animation: Animator) {
        mIsAnimating = true

        if (this.isChecked) {
            this.setTextColor(mTextColor.withAlpha(0))
        }
    }

    /**
     * Only a button that ends up checked fades its text in, from alpha 0 to 255 over 50 ms.
     */
    override fun onAnimationEnd(animation: Animator) {
        mIsAnimating = false

        if (this.isChecked) {
            val animator = ValueAnimator.ofInt(0, 255).setDuration(50)

            animator.addUpdateListener {
                this.setTextColor(mTextColor.withAlpha(it.animatedValue as Int))
            }

            animator.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        mIsAnimating = false
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

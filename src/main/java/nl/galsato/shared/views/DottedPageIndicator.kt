/*
 * Draws a horizontal row of round dots, one per page, and paints one dot in the active color, or,
 * with fillToActive, every dot up to it. Attributes set the colors, radius, spacing, count,
 * starting index and gravity. Later, setPagerAdapter or setListAdapter supplies the dot count, and
 * setViewPager or onPageSelected supplies the active index. Measuring asks for the row's own size,
 * onSizeChanged and the adapter setters place that row in mRect by gravity, and onDraw walks the
 * dots from mRect's left edge in steps of mStep. The adapter setters reset the index to 0, so they
 * belong before setViewPager.
 */
package nl.galsato.shared.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.ColorInt
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import nl.galsato.shared.R

/**
 * Only ViewPager's page listener is implemented, so the active dot follows page changes only when
 * this view is added as that pager's listener. setViewPager copies the current item and registers
 * nothing.
 */
class DottedPageIndicator : View, ViewPager.OnPageChangeListener {
    private lateinit var mDotActive: Paint
    private lateinit var mDotInactive: Paint
    private var mStep: Int = 0
    /**
     * These are the defaults used when no attributes are given; both are replaced once an adapter
     * is set.
     */
    private var mTotal: Int = 6
    private var mCurrent: Int = 4
    private val mRect: Rect = Rect()
    private var mDotRadius:Int = 10
    private var mSpacing: Int = 30
    private var mGravity: Int = Gravity.CENTER
    private var fillToActive: Boolean = false;

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        this.mDotInactive = Paint()
        this.mDotInactive.isAntiAlias = true
        this.mDotInactive.isDither = true
        this.mDotActive = Paint(this.mDotInactive)
        // With a null attrs set, every lookup below falls back to the default passed with it.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DottedPageIndicator)
        this.mDotActive.color = attributes.getColor(R.styleable.DottedPageIndicator_activeDotColor, Color.WHITE)
        this.mDotInactive.color = attributes.getColor(R.styleable.DottedPageIndicator_passiveDotColor, Color.GRAY)
        this.mDotRadius = attributes.getDimensionPixelSize(R.styleable.DottedPageIndicator_dotRadius, this.mDotRadius)
        this.mSpacing = attributes.getDimensionPixelSize(R.styleable.DottedPageIndicator_dotSpacing, this.mSpacing)
        this.mTotal = attributes.getInt(R.styleable.DottedPageIndicator_dotCount, this.mTotal)
        this.mCurrent = attributes.getInt(R.styleable.DottedPageIndicator_activeDotIndex, this.mCurrent)
        this.mGravity = attributes.getInt(R.styleable.DottedPageIndicator_android_gravity, this.mGravity)
        // Relative START and END gravity is turned into LEFT and RIGHT for the layout direction at
        // this moment.
        this.mGravity = GravityCompat.getAbsoluteGravity(this.mGravity, this.layoutDirection)
        this.fillToActive = attributes.getBoolean(R.styleable.DottedPageIndicator_fillToActive, this.fillToActive)
        attributes.recycle()
        // This is the distance between the centers of neighboring dots; the defaults give 30 + 2 *
        // 10 = 50 px. It must run after the radius and spacing are read.
        this.mStep = this.mSpacing + (this.mDotRadius * 2)
    }

    /**
     * The bottom margin follows the bottom system window inset each time insets are dispatched, so
     * the row clears the system bars. The insets are returned unconsumed, so other views still
     * receive them.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (this.getLayoutParams() is ViewGroup.MarginLayoutParams) {
            val layoutParams = this.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetBottom
            this.setLayoutParams(layoutParams)
        }
        return insets;
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An AT_MOST (wrap_content) axis gets the row's own size, and an EXACTLY axis keeps its
        // given size. When neither axis is AT_MOST, View's default measuring uses the spec size
        // for EXACTLY and the suggested minimum for UNSPECIFIED.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            this.setMeasuredDimension(
                    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else this.suggestedMinimumWidth,
                    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(heightMeasureSpec) else this.suggestedMinimumHeight)
        }
    }

    override fun getSuggestedMinimumWidth(): Int {
        // The row width is every dot's diameter plus the gaps between neighbors; the defaults give
        // 5 * 30 + 6 * 20 = 270 px.
        return ((this.mTotal - 1) * this.mSpacing) + (this.mTotal * (this.mDotRadius * 2))
    }

    override fun getSuggestedMinimumHeight(): Int {
        // The height is one dot diameter, 20 px by default.
        return this.mDotRadius * 2
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // mRect is the dot row's box, placed inside the view by gravity. onDraw starts the first
        // dot at its left edge, so mRect stays empty until the first size change or adapter.
        GravityCompat.apply(this.mGravity, this.suggestedMinimumWidth, this.suggestedMinimumHeight, Rect(0, 0, w, h), this.mRect, this.layoutDirection)
    }

    /**
     * A null adapter leaves zero dots. The count is read only here, so later changes to the
     * adapter's size show only after this is called again.
     */
    fun setPagerAdapter(adapter: PagerAdapter?) {
        mCurrent = 0
        mTotal = 0
        if (null != adapter) {
            mTotal = adapter.count
        }
        // The dot row is placed again for the new count, and a wrap_content view is measured
        // again; onSizeChanged only runs when the size changes.
        GravityCompat.apply(this.mGravity, this.suggestedMinimumWidth, this.suggestedMinimumHeight, Rect(0, 0, width, height), this.mRect, this.layoutDirection)
        requestLayout()
        postInvalidate()
    }

    /**
     * This works like setPagerAdapter but counts a RecyclerView ListAdapter's items, again read
     * only at call time.
     */
    fun <T, VH: RecyclerView.ViewHolder?> setListAdapter(listAdapter: ListAdapter<T, VH>?) {
        mCurrent = 0
        mTotal = 0
        if (null != listAdapter) {
            mTotal = listAdapter.itemCount
        }
        // The dot row is placed again for the new count, and a wrap_content view is measured
        // again; onSizeChanged only runs when the size changes.
        GravityCompat.apply(this.mGravity, this.suggestedMinimumWidth, this.suggestedMinimumHeight, Rect(0, 0, width, height), this.mRect, this.layoutDirection)
        requestLayout()
        postInvalidate()
    }

    /**
     * This only moves the active dot to the pager's current page; a null pager selects dot 0.
     */
    fun setViewPager(viewPager: ViewPager?) {
        this.mCurrent = 0
        if (null != viewPager) {
            mCurrent = viewPager.currentItem;
        }
        postInvalidate()
    }

    /**
     * ViewPager2 reports page changes through its own callback type, which this view does not
     * implement, so only the current item is copied here.
     */
    fun setViewPager(viewPager: ViewPager2?) {
        this.mCurrent = 0
        if (null != viewPager) {
            mCurrent = viewPager.currentItem;
        }
        postInvalidate()
    }

    /**
     * The new color appears on the next redraw; no invalidate is requested here or in
     * setInActiveColor.
     */
    fun setActiveColor(@ColorInt color: Int) {
        this.mDotActive.setColor(color)
    }

    fun setInActiveColor(@ColorInt color: Int) {
        this.mDotInactive.setColor(color)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Dot i is centered at mRect.left + radius + i * mStep, so with the defaults dot 2 sits
        // 110 px from the box's left edge. With fillToActive and mCurrent 2, dots 0 to 2 use the
        // active paint; without it only dot 2 does. With zero dots nothing is drawn.
        for (i in 0 until mTotal) {
            canvas.drawCircle(
                    (mRect.left + mDotRadius) + (i * mStep).toFloat(),
                    mRect.centerY().toFloat(),
                    mDotRadius.toFloat(),
                    if (i == mCurrent || fillToActive && i <= mCurrent) this.mDotActive else this.mDotInactive
            )
        }
    }

    /**
     * Scroll progress is ignored; the active dot jumps only when onPageSelected reports a new
     * page.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * The position becomes the active index directly, and postInvalidate allows this to be called
     * off the UI thread.
     */
    override fun onPageSelected(position: Int) {
        mCurrent = position;
        postInvalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}

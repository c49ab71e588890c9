/*
 * Draws a horizontal slider with a rounded track, a highlighted segment from min to sweetSpot, and
 * an optional thumb drawable, and lets the user drag the thumb or tap to move it. The integer
 * properties min, max, current and sweetSpot are turned into pixel geometry by updateTrack,
 * updateSweetSpot and updateThumbPosition. These map values to x positions through getXForValue
 * and store the results in trackRect, sweetSpotPath and the thumb's bounds, which onDraw paints.
 * That geometry depends on the measured width, so onSizeChanged rebuilds all of it once the view
 * has a size. Touches go through a GestureDetectorCompat that maps x back to a value with
 * getValueForX, and the four values survive recreation through a SavedState parcel.
 */
package nl.galsato.seekbarplus

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator

import androidx.core.view.GestureDetectorCompat

/**
 * A SeekBar similar to [android.widget.SeekBar] implementation, but with
 * some extra options.
 */
class SeekBarPlus : View {

    /**
     * Called from the current setter each time the clamped value changes, including every
     * animation frame and drag step that lands on a new integer.
     */
    var onCurrentChangeListener: OnCurrentChangeListener? = null

    /**
     * Fraction of the way from min to max, written only by the current setter and read by
     * updateThumbPosition. For min 0, max 100 and current 25 it is 0.25, and it is 0 when min
     * equals max.
     */
    private var progress: Float = 0f

    var min: Int = 0
        set(value) {
            field = value
            updateSweetSpot()
            updateTrack()
            invalidate()
        }

    var max: Int = 0
        set(value) {
            field = value
            updateSweetSpot()
            updateTrack()
            invalidate()
        }

    /**
     * Clamps to min..max, ignores a value equal to the stored one, then updates progress, the
     * thumb bounds and the listener in that order. With min 0 and max 10, setting 15 stores 10.
     */
    var current: Int = 0
        set(value) {
            // The check compares the clamped value, so repeating an out-of-range value at the
            // limit does not notify again.
            val newValue = when {
                value > max -> max
                value < min -> min
                else -> value
            }
            if (field == newValue) {
                return
            }
            field = newValue
            progress = if (max != min)
                (newValue.toFloat() - min) / (max - min)
            else
                0f

            updateThumbPosition()
            invalidate()

            // The listener receives the clamped value
            onCurrentChangeListener?.onCurrentChanged(newValue)
        }

    /**
     * Marks where the highlight ends and the track begins. It is not clamped to min..max, and
     * unlike min and max its setter also repositions the thumb.
     */
    var sweetSpot: Int = 0
        set(value) {
            field = value
            updateSweetSpot()
            updateTrack()
            updateThumbPosition()
            invalidate()
        }

    private val trackPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }
    /**
     * Holds the track's bounds and also its thickness. The constructor stores sbp_trackWidth as
     * this rect's height, and updateTrack and updateSweetSpot read it back through trackHeight(),
     * so any write here must keep that height.
     */
    private val trackRect = RectF()

    private val sweetSpotRect = RectF()
    private val sweetSpotPath = Path()
    /**
     * Copies trackPaint's anti-alias and dither flags but keeps its own colour.
     */
    private val sweetSpotPaint = Paint(trackPaint)

    /**
     * When true, the track and highlight run between the thumb's centres at min and max; when
     * false, they reach the padded edges.
     */
    private var shrinkTrack: Boolean = true

    private lateinit var trackColor: ColorStateList
    private lateinit var sweetSpotColor: ColorStateList
    private var thumbDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        trackColor = ColorStateList.valueOf(Color.BLUE)
        sweetSpotColor = ColorStateList.valueOf(Color.GREEN)
    }
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Order matters: min and max are set before current so its setter clamps against the
     * configured range. The thumb is also loaded before current so thumb bounds get computed.
     * Geometry built here uses a zero measured width and is replaced in onSizeChanged.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        var typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SeekBarPlus,
            defStyleAttr,
            defStyleRes
        )
        min = typedArray.getInt(R.styleable.SeekBarPlus_sbp_min, 0)
        max = typedArray.getInt(R.styleable.SeekBarPlus_sbp_max, 0)
        sweetSpot = typedArray.getInt(R.styleable.SeekBarPlus_sbp_sweetSpot, 0)
        trackColor = typedArray.getColorStateList(R.styleable.SeekBarPlus_sbp_trackColor)
            ?: ColorStateList.valueOf(Color.BLUE)
        sweetSpotColor = typedArray.getColorStateList(R.styleable.SeekBarPlus_sbp_sweetSpotColor)
            ?: ColorStateList.valueOf(Color.GREEN)

        thumbDrawable = typedArray.getDrawable(R.styleable.SeekBarPlus_sbp_thumbDrawable)
        isEnabled = typedArray.getBoolean(R.styleable.SeekBarPlus_android_enabled, true)
        // The 2f fallback is in pixels, because getDimension returns pixels and passes the default
        // through unchanged.
        trackRect.set(
            0f, 0f, 0f, typedArray.getDimension(
                R.styleable.SeekBarPlus_sbp_trackWidth,
                2f
            )
        )
        current = typedArray.getInt(R.styleable.SeekBarPlus_sbp_current, 0)
        shrinkTrack = typedArray.getBoolean(R.styleable.SeekBarPlus_sbp_shrinkTrack, true)
        // The outline comes from the thumb drawable with the view's alpha, so an elevation shadow
        // follows the thumb; updateThumbPosition invalidates it after each move.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.apply {
                    thumbDrawable?.getOutline(this)
                    setAlpha(this@SeekBarPlus.alpha)
                }
            }
        }

        typedArray.recycle()
    }

    /**
     * Vertical middle of the padded content area, rounded down by integer division.
     */
    private fun centerY(): Int =
        paddingTop + (height - paddingTop - paddingBottom).div(2)

    private fun trackHeight(): Float =
        trackRect.height()

    /**
     * Pixels available to the thumb's centre: the padded width minus one full thumb width, half
     * reserved at each end. For width 240, padding 20 on each side and a 40 px thumb, this is 160.
     * It is 0 before the first measure.
     */
    private fun trackWidth(): Int =
        (measuredWidth - (paddingLeft + paddingRight))
            .let { thumbDrawable?.let { d -> it - d.intrinsicWidth } ?: it }

    /**
     * The height starts from the thumb's intrinsic height, falls back to 40dp without a thumb, and
     * adds vertical padding. Unlike the width, it is not capped by an AT_MOST size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val width =
            when (val widthMode = MeasureSpec.getMode(widthMeasureSpec)) {
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec) // Must be this size
                // Both give 200dp plus horizontal padding, capped at the given size for AT_MOST.
                MeasureSpec.AT_MOST,
                MeasureSpec.UNSPECIFIED -> {
                    // Can't be bigger than, recommend something.
                    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics)
                        .toInt() + (paddingLeft + paddingRight))
                        .let { if (widthMode == MeasureSpec.AT_MOST) minOf(it, MeasureSpec.getSize(widthMeasureSpec)) else it }
                }
                else -> 0 // Shouldn't ever get here
            }

        var height = thumbDrawable?.intrinsicHeight ?: 0
        // Height is a little different, we may want it to be zero.
        when (val heightMode = MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                height = MeasureSpec.getSize(heightMeasureSpec) // Must be this size
            }
            MeasureSpec.AT_MOST,
            MeasureSpec.UNSPECIFIED -> {
                // If we were trying to use icon size, and it's 0, there's nothing to draw.
                if (height == 0) {
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
                }
                height += paddingBottom + paddingTop
            }
            else -> {
                // Shouldn't ever get here
            }
        }

        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateTrack()
        updateSweetSpot()
        updateThumbPosition()
    }

    /**
     * The track covers the part right of the sweet spot. It starts at the sweet spot's x unless
     * the sweet spot equals min; then it starts at min's x or the left padding, depending on
     * shrinkTrack.
     */
    private fun updateTrack() {
        val start = if (sweetSpot != min) {
            getXForValue(sweetSpot).toFloat()
        } else if (shrinkTrack) {
            getXForValue(min).toFloat()
        } else {
            paddingLeft.toFloat()
        }

        trackRect.set(
            start,
            centerY().toFloat() - trackHeight() / 2f,
            if (shrinkTrack) {
                getXForValue(max)
            } else {
                measuredWidth.toFloat() - paddingRight
            },
            centerY() + trackHeight() / 2,
        )
    }

    /**
     * The highlight runs from min, or from the left padding when shrinkTrack is false, to the
     * sweet spot's x. The radii array gives the top-left and bottom-left corners a radius of the
     * full height and leaves the right corners square.
     */
    private fun updateSweetSpot() {
        val start =
            if (shrinkTrack) getXForValue(min).toFloat() else paddingLeft.toFloat()

        sweetSpotRect.set(
            start,
            centerY().toFloat() - trackHeight() / 2f,
            getXForValue(sweetSpot),
            centerY() + trackHeight() / 2f,
        )

        sweetSpotPath.reset()
        sweetSpotPath.addRoundRect(
            sweetSpotRect, floatArrayOf(
                // Start
                sweetSpotRect.height(), sweetSpotRect.height(),
                0f, 0f,
                // End
                0f, 0f,
                sweetSpotRect.height(), sweetSpotRect.height(),
            ),
            Path.Direction.CW
        )
    }

    /**
     * Centres a thumb-sized rect on progress's x and the content's vertical middle, then sets it
     * as the drawable's bounds. With the sizes above and progress 0.5, the centre is 20 + 20 + 80
     * = 120, so the bounds run from 100 to 140.
     */
    private fun updateThumbPosition() {
        thumbDrawable?.let { thumb ->
            val trackWidth = trackWidth()
            val progressX = paddingLeft +
                    (thumb.intrinsicWidth / 2) +
                    (progress * trackWidth)
            val progressY = paddingTop +
                    (measuredHeight - paddingTop - paddingBottom) / 2

            Rect(0, 0, thumb.intrinsicWidth, thumb.intrinsicHeight)
                .apply {
                    centerAround(progressX.toInt(), progressY)
                }
                .also {
                    thumb.bounds = it
                }

            invalidateOutline()
        }
    }

    /**
     * Gives the x of the thumb's centre at a value, using the same start and span as
     * updateThumbPosition so the track ends line up with the thumb. Values outside min..max give x
     * beyond those ends. With min 0, max 100 and the sizes above, 25 maps to 40 + 0.25 × 160 = 80.
     */
    private fun getXForValue(value: Int): Float {
        var startPoint = paddingLeft
        val max = max
        val min = min
        thumbDrawable?.let { startPoint += (it.intrinsicWidth / 2) }

        return if (max == min) {
            startPoint.toFloat()
        } else {
            val delta = value.toFloat() - min
            val distance = max - min
            val relativeX = delta / distance

            startPoint + relativeX * trackWidth()
        }
    }

    /**
     * Inverse of getXForValue. An x before the first thumb centre gives min, one past the last
     * gives max, and x between them scales linearly, truncated toward zero. With min 0, max 100
     * and centres from 40 to 200, x = 100 gives (100 × 60 / 160).toInt() = 37.
     */
    private fun getValueForX(x: Float): Int {
        var minPoint = paddingLeft
        var maxPoint = measuredWidth - paddingRight

        val max = max
        val min = min
        thumbDrawable?.let {
            minPoint += (it.intrinsicWidth / 2)
            maxPoint -= (it.intrinsicWidth / 2)
        }
        val totalDistance = max - min
        val actualDistance = x - minPoint
        val distance = maxPoint - minPoint

        return when {
            x < minPoint -> min
            x > maxPoint -> max
            else -> min + (totalDistance * (actualDistance / distance)).toInt()
        }
    }

    /**
     * Each frame assigns current through its setter, so frames are clamped and the listener fires
     * for each new integer passed on the way.
     */
    private val animator =
        ValueAnimator()
            .setDuration(250L)
            .apply {
                addUpdateListener {
                    this@SeekBarPlus.current = it.animatedValue as Int
                }
                interpolator = DecelerateInterpolator()
            }

    /**
     * Always starts from the present value, so a call made mid-animation continues from wherever
     * the last run had reached.
     */
    fun animateToValue(value: Int) {
        animator.setIntValues(current, value)
        animator.start()
    }

    /**
     * Colours are resolved against drawableState on every draw, so state changes recolour the
     * track. The thumb is painted last and stays on top.
     */
    override fun onDraw(canvas: Canvas) {
        // Background
        trackPaint.color = trackColor.getColorForState(drawableState, trackColor.defaultColor)
        canvas.drawRoundRect(trackRect, trackRect.height(), trackRect.height(), trackPaint)

        // Selection
        sweetSpotPaint.color = sweetSpotColor.getColorForState(drawableState, sweetSpotColor.defaultColor)
        canvas.drawPath(sweetSpotPath, sweetSpotPaint)

        thumbDrawable?.let { thumb ->
            thumb.state = drawableState
            thumb.draw(canvas)
        }
    }

    /**
     * Set when a gesture starts inside the thumb's bounds; it chooses dragging over tap-to-jump.
     */
    private var isDraggingThumb = false

    private val gestureDetector = GestureDetectorCompat(context,
        object : GestureDetector.SimpleOnGestureListener() {
            // Returning true claims the gesture, so the view keeps receiving the following move
            // and up events.
            override fun onDown(e: MotionEvent): Boolean {
                isDraggingThumb = thumbDrawable?.bounds?.contains(e.x.toInt(), e.y.toInt()) ?: false
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                if (isDraggingThumb) {
                    current = getValueForX(e2.x)
                    return true
                }

                return super.onScroll(e1, e2, distanceX, distanceY)
            }

            // A tap that did not start on the thumb animates to the tapped value; a tap on the
            // thumb leaves the value alone.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (!isDraggingThumb) {
                    animateToValue(getValueForX(e.x))
                }
                isDraggingThumb = false
                return super.onSingleTapUp(e)
            }
        }).also {
        // With no double-tap listener, a quick second tap still arrives through onSingleTapUp
        // instead of being taken as a double tap.
        it.setOnDoubleTapListener(null)
    }

    /**
     * When the detector leaves an up or cancel event unhandled, as at the end of a drag, the thumb
     * flag is cleared here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        if (!gestureDetector.onTouchEvent(event)) {
            if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                isDraggingThumb = false
            }
            return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Only the four values are saved; colours, thumb and track thickness come back from the layout
     * attributes.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val newState = SavedState(superState)
        newState.current = current
        newState.min = min
        newState.max = max
        newState.sweetSpot = sweetSpot
        return newState
    }

    /**
     * The range is restored before current so its setter clamps against the saved range. The
     * setter notifies only on change, so the explicit call covers the unchanged case, and the
     * listener hears the restored value once either way.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        min = state.min
        max = state.max
        sweetSpot = state.sweetSpot
        val previous = current
        current = state.current
        if (current == previous) {
            onCurrentChangeListener?.onCurrentChanged(current)
        }
    }

    /**
     * Fields follow the superclass state and must be read in the order they are written: current,
     * min, max, sweetSpot.
     */
    private class SavedState : BaseSavedState {
        var current: Int = 0
        var min: Int = 0
        var max: Int = 1
        var sweetSpot: Int = 0

        constructor(source: Parcel) : super(source) {
            current = source.readInt()
            min = source.readInt()
            max = source.readInt()
            sweetSpot = source.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(current)
            out.writeInt(min)
            out.writeInt(max)
            out.writeInt(sweetSpot)
        }

        override fun describeContents(): Int = 0

        /**
         * A companion named CREATOR compiles to the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface OnCurrentChangeListener {
        fun onCurrentChanged(current: Int)
    }
}

/*
 * Draws a ring of stacked layers and fades from the current layer to the next, either as a timed
 * animation or held at a fixed rate. The public methods only set start alpha, target alpha,
 * duration and a state, then invalidate. draw() moves that state on each frame, computes alpha
 * from elapsed uptime, and keeps invalidating until the fade ends. A finished timed fade moves the
 * current index to the next layer, wrapping to 0.
 */
package nl.galsato.shared.drawables

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock

class TransitionDrawable(vararg layers: Drawable) : LayerDrawable(layers),
    Drawable.Callback {
    private val layerCount: Int = layers.size
    /**
     * Index of the layer drawn underneath; every fade targets the layer at getNext().
     */
    private var present: Int = 0

    var isCrossFadeEnabled = false

    private var rate: Float = 0.0f
    private var mFrom: Int = 0
    private var mTo: Int = 0

    private var mDuration: Long = 0
    /**
     * Full length of the last started fade, used when a forward fade is reversed midway to get the
     * remaining time.
     */
    private var mOriginalDuration: Long = 0
    private var mAlpha: Int = 0
    private var mTransitionState = TRANSITION_NONE

    private var mReverse: Boolean = false
    private var mStartTimeMillis: Long = 0

    /**
     * Wraps around: with 3 layers, present 2 gives 0, and getPrevious() with present 0 gives 2.
     */
    fun getNext() = if (present + 1 == layerCount) 0 else present + 1
    fun getPrevious() = if (present - 1 == -1) layerCount - 1 else present - 1

    fun startTransition(durationMillis: Long) {
        mFrom = 0
        mTo = 0xFF
        mAlpha = 0
        mOriginalDuration = durationMillis
        mDuration = durationMillis
        mReverse = false
        mTransitionState = TRANSITION_STARTING
        invalidateSelf()
    }

    fun resetTransition() {
        mAlpha = 0
        mTransitionState = TRANSITION_NONE
        invalidateSelf()
    }

    /**
     * After a finished fade, starts a new one opposite to its old target; otherwise flips the
     * running fade from its current alpha. Example: a 1000 ms fade toward 0xFF reversed 300 ms in
     * fades back to 0 over 300 ms.
     */
    fun reverseTransition(duration: Long) {
        val time = SystemClock.uptimeMillis()
        var elapsed = time - mStartTimeMillis

        // Animation has already finished.
        if (elapsed > mDuration) {
            if (mTo == 0) {
                mFrom = 0x0
                mTo = 0xFF

                mAlpha = 0
                mReverse = false
            } else {
                mFrom = 0xFF
                mTo = 0x0

                mAlpha = 0xFF
                mReverse = true
            }

            mOriginalDuration = duration
            mDuration = duration

            mTransitionState = TRANSITION_STARTING
            invalidateSelf()
            return
        }

        // Reverses the current animation.
        mReverse = !mReverse
        mFrom = mAlpha
        mTo = if (mReverse) 0 else 0xFF

        elapsed = time - mStartTimeMillis
        mDuration = if (mReverse) elapsed else mOriginalDuration - elapsed
        mTransitionState = TRANSITION_STARTING
    }

    /**
     * Fades toward 0, starting from the alpha given by the last rate (0.4 gives 102), or from 0xFF
     * when no rate was set.
     */
    fun reverse(duration: Long) {
        mTo = 0

        mAlpha = if (rate != 0f) (rate * 0xFF).toInt() else 0xFF
        mFrom = mAlpha

        mOriginalDuration = duration
        mDuration = duration

        mTransitionState = TRANSITION_STARTING
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        var done = true
        var alpha = mAlpha

        when (mTransitionState) {
            TRANSITION_STARTING -> {
                // The clock starts on the first frame drawn, not when the fade was requested.
                mStartTimeMillis = SystemClock.uptimeMillis()
                done = false
                mTransitionState = TRANSITION_RUNNING
            }

            TRANSITION_RUNNING -> if (mStartTimeMillis >= 0) {
                val normalizedTime = (SystemClock.uptimeMillis() - mStartTimeMillis).toFloat() / mDuration.toFloat()
                val end = normalizedTime >= 1.0f
                done = end

                // Example: 0 to 0xFF over 1000 ms, 400 ms in, gives 102; clamping makes the last
                // frame land exactly on mTo.
                alpha = mFrom + ((mTo - mFrom) * normalizedTime.coerceAtMost(1.0f)).toInt()
                mAlpha = alpha
            }

            TRANSITION_RATE -> {
                // Rate mode never finishes by itself: alpha stays at the rate's fraction and
                // frames keep being requested.
                val normalizedTime = minOf(rate, 1.0f)
                done = false

                alpha = mFrom + ((mTo - mFrom) * normalizedTime).toInt()
                mAlpha = alpha
            }
        }

        val crossFade = isCrossFadeEnabled

        val last = this.getDrawable(present)
        val next = this.getDrawable(getNext())

        if (done) {
            // last and next were picked before the index advances here, so the final frame still
            // draws the old pair; idle frames use the stored alpha, which is 0 after a reset.
            if (mTransitionState == TRANSITION_RUNNING) {
                present = getNext()
                mAlpha = 0
                mTransitionState = TRANSITION_NONE
            }
            if (!crossFade || alpha == 0x0) {
                last.draw(canvas)
            }
            if (alpha == 0xFF) {
                next.draw(canvas)
            }
        } else {
            last!!.let {
                // With cross-fade the lower layer fades out as the next fades in; both alphas go
                // back to 0xFF after drawing.
                if (crossFade) {
                    it.alpha = 0xFF - alpha
                }
                it.draw(canvas)
                if (crossFade) {
                    it.alpha = 0xFF
                }
            }

            if (alpha > 0) {
                next!!.let {
                    it.alpha = alpha
                    it.draw(canvas)
                    it.alpha = 0xFF
                }
            }

            invalidateSelf()
        }
    }

    fun setRate(rate: Float) {
        this.rate = rate

        mFrom = 0
        mTo = 0xFF

        mAlpha = 0
        mTransitionState = TRANSITION_RATE
        invalidateSelf()
    }

    fun setRate() {
    }

    companion object {
        // These are internal states, not exposed
        private const val TRANSITION_STARTING = 0
        private const val TRANSITION_RUNNING = 1
        private const val TRANSITION_NONE = 2
        private const val TRANSITION_RATE = 3
    }
}

package nl.galsato.shared.views

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

object MiniGraphUtils {
    fun determineYAxisValues(values: Iterable<Float>):Array<Float> {
        val maxVal = values.maxOrNull() ?: 0f
        val minVal = values.minOrNull() ?: 0f
        val maxAbs = Math.max(Math.abs(maxVal), Math.abs(minVal))
        // Rounds the largest magnitude up to an even integer, e.g. 3.2 → ceil(1.6) × 2 = 4.
        val step = Math.ceil((maxAbs / 2.0f).toDouble()).toFloat() * 2.0f

        // Returns three axis labels from top to bottom; empty or all-zero input gives 2, 1, 0.
        return when {
            (maxVal == 0f && minVal == 0f) -> {
                arrayOf(2f, 1f, 0f)
            }
            maxVal >= 0f && minVal >= 0f -> {
                arrayOf(step, step / 2.0f, 0f)
            }
            maxVal <= 0f && minVal <= 0f -> {
                arrayOf(0f, -step / 2.0f, -step)
            }
            else -> {
                arrayOf(step, 0f, -step)
            }
        }
    }

    fun getStepping(steps:Int, min: Float, max: Float):Array<Float> {
        val diff = max - min
        // Smallest power of ten at or above diff / steps, e.g. diff 37, steps 4 → 9.25 → 10.
        val stepping = Math.pow(10.0, Math.ceil(Math.log10((diff / steps).toDouble()).toFloat() / Math.log10(10.0)))

        val divisions = arrayOf(5, 4, 2, 1)

        // Tries steps of 2, 2.5, 5 and 10 in that order. With diff 37 only 10 gives rint(3.7) = 4
        // steps, so min and max are rounded outward to multiples of 10.
        for (div in divisions) {
            val step = stepping / div
            val stepCount = diff / step
            val rStepCount = Math.rint(stepCount)
            if (step.isNaN() || rStepCount.isNaN() || rStepCount < 1) {
                break
            }
            val rMin = Math.floor(min.toDouble() / step) * step;
            val rMax = Math.ceil(max.toDouble() / step) * step;

            if (Math.rint(stepCount).toInt() == steps) {
                return arrayOf(rMax.toFloat(), rMin.toFloat())
            }
        }
        // Returned as (max, min); (0, 0) means no step size gave exactly the requested count.
        return arrayOf(0.0f, 0.0f)
    }
}

/**
 * Saves the canvas state, clips it to a round rect built in the given path, and invokes the block, finally restoring the canvas.
 *
 * Note: This clips the rect to a round rect whose top corners are rounded.
 *
 * @receiver the canvas itself
 * @param rectF the rect to clip to
 * @param path the pre allocated path for round rect mutations
 * @param block the draw commands to execute clipped
 */
inline fun Canvas.withRoundedTopRectClip(
    rectF: RectF,
    path: Path,
    block: Canvas.() -> Unit
) {
    val markerContentSaveId = save()
    // The path is reused between calls, so it must be emptied before a new round rect is added.
    path.reset()
    // Radii come as x/y pairs for top-left, top-right, bottom-right, bottom-left, so only the top
    // corners are rounded. Half the width makes a semicircular cap: a width of 20 gives radius 10.
    path.addRoundRect(
        rectF,
        floatArrayOf(
            rectF.width() / 2f,
            rectF.width() / 2f,
            rectF.width() / 2f,
            rectF.width() / 2f,
            0f,
            0f,
            0f,
            0f
        ),
        Path.Direction.CW
    )
    clipPath(path)
    try {
        block.invoke(this)
    } finally {
        // Runs even if the block throws, and also pops any saves the block left open.
        restoreToCount(markerContentSaveId)
    }
}

/**
 * Saves the canvas state, clips it to a round rect built in the given path, and invokes the block, finally restoring the canvas.
 *
 * Note: This clips the rect to a round rect whose bottom corners are rounded.
 *
 * @receiver the canvas itself
 * @param rectF the rect to clip to
 * @param path the pre allocated path for round rect mutations
 * @param block the draw commands to execute clipped
 */
inline fun Canvas.withRoundedBottomRectClip(
    rectF: RectF,
    path: Path,
    block: Canvas.() -> Unit
) {
    val markerContentSaveId = save()
    path.reset()
    // The same pair order here rounds only the bottom-right and bottom-left corners.
    path.addRoundRect(
        rectF,
        floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            rectF.width() / 2f,
            rectF.width() / 2f,
            rectF.width() / 2f,
            rectF.width() / 2f
        ),
        Path.Direction.CW
    )
    clipPath(path)
    try {
        block.invoke(this)
    } finally {
        restoreToCount(markerContentSaveId)
    }
}

package nl.galsato.shared.views

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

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

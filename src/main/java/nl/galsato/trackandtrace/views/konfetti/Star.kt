package nl.galsato.trackandtrace.views.konfetti

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import nl.dionsegijn.konfetti.models.Shape

/**
 * Star is a custom Shape object that draws a star on the [Canvas].
 *
 * Make sure to pass in a Paint object with the color & properties updated before drawing on this
 * canvas
 */
class Star : Shape {

    /**
     * Reused across draw calls, so each call must reset it first or the shapes would pile up.
     */
    private val path = Path()

    override fun draw(canvas: Canvas, paint: Paint, size: Float) {
        path.reset()
        path.apply {
            // Each point is size divided by a constant, so the star scales with size; at size 100
            // this start point is about (31.4, 61.7).
            moveTo(size / 3.18f, size / 1.62f)
            lineTo(size / 9.85f, size / 2.02f)
            lineTo(size / 3.03f, size / 2.53f)
            lineTo(size / 2.64f, size / 6.57f)
            lineTo(size / 1.86f, size / 2.95f)
            lineTo(size / 1.27f, size / 3.23f)
            lineTo(size / 1.51f, size / 1.91f)
            lineTo(size / 1.31f, size / 1.34f)
            lineTo(size / 1.91f, size / 1.44f)
            lineTo(size / 2.94f, size / 1.16f)
            lineTo(size / 3.15f, size / 1.63f)
        }
        canvas.drawPath(path, paint)
    }
}

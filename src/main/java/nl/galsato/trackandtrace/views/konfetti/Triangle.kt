package nl.galsato.trackandtrace.views.konfetti

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import nl.dionsegijn.konfetti.models.Shape

/**
 * Triangle is a custom Shape object that draws a triangle on the [Canvas].
 *
 * Make sure to pass in a Paint object with the color & properties updated before drawing on this
 * canvas
 */
class Triangle : Shape {

    /**
     * Reused across draw calls and reset on each.
     */
    private val path = Path()

    override fun draw(canvas: Canvas, paint: Paint, size: Float) {
        path.reset()
        path.apply {
            // Apex at top centre, then the bottom corners; at size 10 the points are (5, 0), (10,
            // 10), (0, 10).
            moveTo(size / 2, 0f)
            lineTo(size, size)
            lineTo(0f, size)
            // Returns to the apex so the outline ends where it began.
            lineTo(size / 2, 0f)
        }
        canvas.drawPath(path, paint)
    }
}

package nl.galsato.overview.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Draws a ring of arcs, one per bar, where each bar's first value is its fraction of the circle
 * (0.25 is 90°), plus optional icons.
 */
class OverviewCircleBackground(
    private val bars: List<Pair<Float, Drawable?>>,
    private val color: Int,
    private val barWidth: Float = 30f,
    private val highlightIndex: Int = HIGHLIGHT_NONE
): Drawable() {

    /**
     * Strokes are 1.2 × barWidth. Arcs are inset by half of that so the stroke stays inside the
     * bounds.
     */
    private val barWidthExtended = barWidth * 1.2f
    private val drawInfo = mutableListOf<Pair<Path, RectF?>>()
    private var rotation = 0f
    private val bgPaint = Paint().apply {
        color = Color.WHITE
        setShadowLayer(52f, 0f, 0f, Color.parseColor("#2D26262B")) }
    private val barPaintSolid = Paint().apply {
        color = this@OverviewCircleBackground.color
        style = Paint.Style.STROKE
        strokeWidth = barWidthExtended
    }
    private val barPaintDashed = Paint().apply {
        color = this@OverviewCircleBackground.color
        style = Paint.Style.STROKE
        strokeWidth = barWidthExtended
        pathEffect = DashPathEffect(floatArrayOf(3f, 10f), 0f)
    }

    /**
     * All geometry depends on the bounds, so it is rebuilt on each change.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        preparePictures()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        preparePictures()
    }

    override fun setAlpha(alpha: Int) {
        // Do nothing
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun preparePictures() {
        val path = Path()
        val coord1 = floatArrayOf(0f, 0f)
        val coord2 = floatArrayOf(0f, 0f)
        // Without this, a rebuild would add a second set of bars.
        drawInfo.clear() // Make sure we start fresh
        var startAngle = 0f
        bars.forEachIndexed { index, pair ->
            val dataPath = Path()
            val barLenPercent = (360 * pair.first)
            if (index == 0) {
                // Centres the first bar on BARS_ROTATION. A first fraction of 0.25 spans 90°,
                // giving a rotation of 0.
                rotation = BARS_ROTATION - barLenPercent / 2 // set it to center the top arc
            }
            // A lone bar gets no gap, so it can close the full circle.
            val barLen = barLenPercent - if (bars.size > 1) BAR_GAP else 0f // Gap
            // Starts half a gap late. A 0.25 bar at angle 0 is drawn from 0.5° sweeping 89°.
            val barCenter = startAngle + ((barLenPercent / 2) - (barLen / 2))
            path.reset()
            // the oval the arcs are drawn on
            dataPath.addArc(
                barWidthExtended / 2,
                barWidthExtended / 2,
                bounds.width() - barWidthExtended / 2,
                bounds.height() - barWidthExtended / 2,
                barCenter,
                barLen)
            // A test path we use to measure the point where the icon is placed
            val icon = if (pair.first > 0f) {
                // The icon position depends only on index and bar count, not on the fraction. 360
                // / bars.size is integer division, so with 3 bars the icons end at 45°, 165° and
                // 285°.
                path.arcTo(
                    barWidth / 2,
                    barWidth / 2,
                    bounds.width() - barWidth / 2,
                    bounds.height() - barWidth / 2,
                    0f,
                    (45f + (360 / bars.size)*index),
                    true)
                // To determine the center of the icon, we use a PathMeasure,
                // which is why path can't be reset before this.
                val measure = PathMeasure(path, false)
                // The end point of the arc is the icon centre.
                measure.getPosTan(measure.length, coord1, coord2)
                // If there is an icon, we save its rectangle, together with the arc with the gap
                pair.second?.let {
                    // A barWidth square around that centre, using truncated coordinates.
                    val left = coord1[0].toInt() - barWidth / 2
                    val top = coord1[1].toInt() - barWidth / 2
                    val centerRect = RectF(
                        left,
                        top,
                        left + barWidth,
                        top + barWidth
                    )
                    it.bounds = Rect(
                        left.toInt(),
                        top.toInt(),
                        left.toInt() + barWidth.toInt(),
                        top.toInt() + barWidth.toInt())
                    centerRect
                }
            } else null
            // The positions match bars, and draw looks icons up by the same index.
            drawInfo.add(Pair(dataPath, icon)) // Add it to the list
            // Fractions that sum to 1 fill the whole circle.
            startAngle += barLenPercent
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        // Only the arcs are rotated. The icons are drawn after restore, unrotated.
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY())
        drawInfo.forEachIndexed { index, pair ->
            // For each bar, draw the arc (except the highlighted one)
            if (highlightIndex != index) {
                canvas.drawPath(
                    pair.first,
                    if (highlightIndex == HIGHLIGHT_NONE) barPaintSolid else barPaintDashed,
                )
            }
        }
        canvas.restore()
        // Draw the circle cutting out the middle part
        canvas.drawCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            bounds.width() / 2 - barWidth,
            bgPaint)
        // If there is a highlighted arc, it's drawn on top of the middle circle
        if (highlightIndex != HIGHLIGHT_NONE) {
            canvas.save()
            canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY())
            canvas.drawPath(drawInfo[highlightIndex].first, barPaintSolid)
            canvas.restore()
        } else {
            // If there isn't, the icons are drawn above the circle cutting out the middle
            drawInfo.forEachIndexed { index, pair ->
                // In each Pair, if there is an RectF, it matches an icon, so we have a center and the drawable
                pair.second?.let {rect ->
                    bars[index].second?.let { drawable ->
                        // Make sure to move the drawable to the correct center
                        val newoLift = Rect()
                        rect.roundOut(newoLift)
                        drawable.bounds = newoLift
                        drawable.draw(canvas) // And call draw
                    }
                }
            }
        }
    }

    companion object {
        const val HIGHLIGHT_NONE = -1
        private const val BAR_GAP = 1f
        private const val BARS_ROTATION = 45f
    }
}

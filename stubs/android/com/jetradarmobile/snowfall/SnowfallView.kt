// Stand-in for the snowfall library (com.jetradarmobile.snowfall), which no registry serves: a view
// that draws white flakes falling from the top while it is shown; stopFalling() lets the flakes on
// screen fall out and starts no new ones. Only the member the app calls.
package com.jetradarmobile.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

class SnowfallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private class Flake(var x: Float, var y: Float, val speed: Float, val radius: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val flakes = mutableListOf<Flake>()
    private var falling = true

    fun stopFalling() {
        falling = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        if (falling && flakes.size < FLAKE_COUNT) {
            flakes += Flake(Random.nextFloat() * width, 0f, 2f + Random.nextFloat() * 6f, 2f + Random.nextFloat() * 6f)
        }
        val iterator = flakes.iterator()
        while (iterator.hasNext()) {
            val flake = iterator.next()
            flake.y += flake.speed
            if (flake.y > height) {
                if (falling) flake.y = 0f else iterator.remove()
            }
        }
        flakes.forEach { canvas.drawCircle(it.x, it.y, it.radius, paint) }
        if (flakes.isNotEmpty() || falling) postInvalidateOnAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            falling = true
            invalidate()
        }
    }

    private companion object {
        const val FLAKE_COUNT = 150
    }
}

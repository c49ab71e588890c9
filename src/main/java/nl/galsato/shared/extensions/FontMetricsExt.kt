package nl.galsato.shared.extensions

import android.graphics.Paint

/**
 * The allocated line (row) height calculated for these metrics i.e. the difference between the bottom and top FontMetrics
 */
val Paint.FontMetrics.lineHeight: Float
    get() = bottom - top

@JvmName("lineHeightOf")
fun Paint.FontMetrics.getLineHeight(): Float = lineHeight

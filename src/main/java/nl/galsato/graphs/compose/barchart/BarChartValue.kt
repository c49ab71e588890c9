package nl.galsato.graphs.compose.barchart

import androidx.compose.ui.graphics.Color

/**
 * A negative value draws below zero. Color defaults to white.
 */
internal data class BarChartValue(
    val value: Float,
    val color: Color = Color.White
)

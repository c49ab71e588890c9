package nl.galsato.graphs.compose.barchart

import androidx.compose.ui.graphics.Color

/**
 * A negative value draws below zero. Color defaults to white.
 */
data class BarChartValue(
    val value: Float,
    val color: Color = Color.White
)

package nl.galsato.graphs.compose.barchart.decorator

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas

/**
 * draws a decoration on the canvas
 */
interface ChartDecorator {
    /**
     * Called with the chart's drawing area; implementations position their drawing by its width
     * and height.
     */
    fun decorate(canvas: Canvas, size: Size)

    /**
     * In case of foreground is true the decorator will be drawn above the graph, otherwise it will be draw under the
     * graph
     */
    val foreground: Boolean
}

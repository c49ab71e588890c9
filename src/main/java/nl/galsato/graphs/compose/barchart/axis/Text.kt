/*
 * Label drawn as a string using the y-axis text paint.
 */
package nl.galsato.graphs.compose.barchart.axis

import androidx.compose.ui.Alignment

class Text(alignment: Alignment.Vertical, val text: String) : AxisLabel(alignment)

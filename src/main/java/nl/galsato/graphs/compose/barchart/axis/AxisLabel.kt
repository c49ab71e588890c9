/*
 * Sealed base for a y-axis label, holding its vertical alignment.
 */
package nl.galsato.graphs.compose.barchart.axis

import androidx.compose.ui.Alignment

sealed class AxisLabel(val alignment: Alignment.Vertical)

/*
 * Label that draws nothing; YAxis skips drawing at its row.
 */
package nl.galsato.graphs.compose.barchart.axis

import androidx.compose.ui.Alignment

object None : AxisLabel(alignment = Alignment.CenterVertically)

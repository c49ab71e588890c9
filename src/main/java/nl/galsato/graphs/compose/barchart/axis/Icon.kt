/*
 * Label drawn as a drawable resource image at its row.
 */
package nl.galsato.graphs.compose.barchart.axis

import androidx.compose.ui.Alignment

class Icon(alignment: Alignment.Vertical, val resId: Int) : AxisLabel(alignment)

/*
 * Holds fixed colors for the chart series; power consumption, its cost and gas consumption all
 * share the snow color.
 */
package nl.galsato.graphs.compose.barchart

import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.snow

object GraphColors {
    val powerConsumption = Color.snow
    val powerConsumptionCost = Color.snow

    val powerProduction = Color(0xFF286C1B)
    val powerProductionCost = Color(0xFF0C5FA2)

    val gasConsumption = Color.snow
    val gasCost = Color(0xFFD1D1D1)
}

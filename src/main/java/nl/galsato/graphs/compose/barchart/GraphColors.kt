package nl.galsato.graphs.compose.barchart

import androidx.compose.ui.graphics.Color
import nl.galsato.compose.ui.theme.snow

/**
 * Power consumption, its cost and gas consumption all use snow.
 */
object GraphColors {
    val PowerConsumption = Color.snow
    val PowerConsumptionCost = Color.snow

    val PowerProduction = Color(0xFF286C1B)
    val PowerProductionCost = Color(0xFF0C5FA2)

    val GasConsumption = Color.snow
    val GasCost = Color(0xFFD1D1D1)
}

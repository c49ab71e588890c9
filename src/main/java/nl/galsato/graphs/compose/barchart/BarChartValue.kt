/*
 * Defines one colored segment of a bar and maps a GraphReading to it, taking cost in COST mode and
 * value otherwise, with a color chosen from product type, value type and mode.
 */
package nl.galsato.graphs.compose.barchart

import androidx.compose.ui.graphics.Color
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.GraphReading

data class BarChartValue(
    val value: Float,
    val color: Color = Color.White
)

internal fun GraphReading.toBarChartValue(graphDisplayMode: GraphDisplayMode) =
    BarChartValue(
        value = if (graphDisplayMode == GraphDisplayMode.COST) cost else value,
        color = when {
            /**
             * Gas is checked first; electricity consumption keeps one color in both modes, and any
             * other combination falls back to black.
             */
            productType.typeIsGas() ->
                if (graphDisplayMode == GraphDisplayMode.COST) GraphColors.gasCost else GraphColors.gasConsumption
            productType.typeIsElectricity() && valueType == ValueType.PRODUCTION -> if (graphDisplayMode == GraphDisplayMode.COST) GraphColors.powerProductionCost else GraphColors.powerProduction
            productType.typeIsElectricity() && valueType == ValueType.CONSUMPTION -> GraphColors.powerConsumption
            else -> Color.Black
        }
    )

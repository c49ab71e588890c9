/*
 * Supplies a fixed gas cost breakdown as three fraction and colour pairs that ascend to 1f, so the
 * spans between consecutive values are 0.76, 0.06 and 0.18.
 */
package nl.galsato.deposit_presentation.forecast.cost_structure.use_case.impl

import androidx.compose.ui.graphics.Color
import kotlin.Pair
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.sky
import nl.galsato.deposit_presentation.forecast.cost_structure.use_case.GetCostParts

class GetGasCostParts : GetCostParts {
    override fun invoke(): List<Pair<Float, Color>> {
       return listOf(
           0.76f to Color.navy,
           0.82f to Color.aqua,
           1f to Color.sky
       )
    }
}

/*
 * Supplies a fixed power cost breakdown as three fraction and colour pairs that ascend to 1f, so
 * the spans between consecutive values are 0.65, 0.15 and 0.20.
 */
package nl.galsato.deposit_presentation.forecast.cost_structure.use_case.impl

import androidx.compose.ui.graphics.Color
import kotlin.Pair
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.sky
import nl.galsato.deposit_presentation.forecast.cost_structure.use_case.GetCostParts

class GetPowerCostParts : GetCostParts {
    override fun invoke(): List<Pair<Float, Color>> {
        return listOf(
            0.65f to Color.navy,
            0.8f to Color.aqua,
            1f to Color.sky
        )
    }
}

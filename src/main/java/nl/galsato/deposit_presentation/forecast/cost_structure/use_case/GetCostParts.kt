/*
 * Contract for supplying cost-chart parts as fraction and colour pairs.
 */
package nl.galsato.deposit_presentation.forecast.cost_structure.use_case

import androidx.compose.ui.graphics.Color
import kotlin.Pair

interface GetCostParts {
    operator fun invoke(): List<Pair<Float, Color>>
}

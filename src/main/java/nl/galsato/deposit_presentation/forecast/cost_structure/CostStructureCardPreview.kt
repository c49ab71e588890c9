/*
 * Renders CostStructureCard without arguments so that the IDE preview can display it.
 */
package nl.galsato.deposit_presentation.forecast.cost_structure

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun CostStructureCardPreview() {
    CostStructureCard()
}

/*
 * Placeholder card that shows only the given item name with 16 dp padding.
 */
package nl.galsato.insight.presentation.overview.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GalsatoCard

@Composable
fun InsightMockItem(
    modifier: Modifier = Modifier,
    itemName: String,
) {
    // The empty onClick makes the card react to taps without doing anything.
    GalsatoCard(modifier, "Button", onClick = {}) {
        Text(itemName, Modifier.padding(16.dp))
    }
}

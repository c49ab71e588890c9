/*
 * Shows a disclaimer string as full-width text in the theme's gunMetal color and bodyTinyRegular
 * style.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.gunMetal

@Composable
public fun DisclaimerCard(
    modifier: Modifier = Modifier,
    text: String
): Unit {
    // The caller's modifier comes first, so fillMaxWidth and the 16 dp by 8 dp padding are applied
    // after whatever it sets.
    Text(
        text = text, modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color.gunMetal,
        style = TextStyle.bodyTinyRegular
    )
}

/*
 * Renders a full-width row with a centred grey notice. It takes no parameter besides the modifier,
 * so every message shown through it looks the same.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal

/**
 * Placeholder for a message type the chat cannot show yet.
 */
@Composable
fun NotImplementedMessageItem(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The text is a fixed Dutch string rather than a string resource, so it does not change
        // with the device language.
        Text(text = "Dit bericht kan niet worden getoond", style = TextStyle.bodySmallRegular.copy(color = Color.gunMetal))
    }
}

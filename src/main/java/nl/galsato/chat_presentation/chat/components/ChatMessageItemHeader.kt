/*
 * Renders the header shown above a chat message: the participant's avatar and name side by side,
 * then a fixed gap underneath. The caller's modifier applies only to the outer column, so any
 * padding or sizing passed in wraps both the row and the trailing gap.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title14

@Composable
fun ChatMessageItemHeader(
    modifier: Modifier = Modifier,
    participant: ChatParticipant,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Vertical centering lines the name up with the middle of the 24dp avatar, whatever the
        // text height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A fixed 24dp square gives every header avatar the same layout size.
            ChatAvatar(
                modifier = Modifier.size(24.dp),
                imageUrl = participant.avatar
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = participant.name,
                color = Color.night,
                style = TextStyle.title14
            )
        }

        // This gap sits inside the column below the row, so it travels with the header and
        // separates it from whatever the caller places next.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
fun ChatMessageItemHeaderPreview() {
    GALSATOTheme {

    }
}

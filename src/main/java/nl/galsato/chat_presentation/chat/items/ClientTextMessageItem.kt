/*
 * Renders one client-authored chat message as a right-aligned bubble whose width is capped
 * relative to the screen width read from the current configuration. An optional header row with a
 * name label and an 8dp gap sits above the bubble only when a participant is passed. The bubble
 * text sits inside a selection container, and callers can override its background and content
 * colors. A preview function shows the item inside the app theme with a sample message and
 * participant.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_presentation.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.sky
import nl.galsato.compose.ui.theme.title14

@Composable
fun ClientTextMessageItem(
    modifier: Modifier = Modifier,
    participant: ChatParticipant? = null,
    message: ChatMessage.ClientTextMessage,
    backgroundColor: Color = Color.sky,
    contentColor: Color = Color.navy,
) {
    // Read from the composition local so the width cap follows screen-size or rotation changes on
    // recomposition.
    val configuration = LocalConfiguration.current

    // Filling the full width and arranging at End is what pushes the narrower bubble column to the
    // right edge.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        // Message bubbles take at most 70% of the screen width
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .widthIn(max = (configuration.screenWidthDp * 0.7).dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null participant, both the label and its spacer are skipped, so the bubble
            // starts at the top of the column.
            if (participant != null) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .align(Alignment.End)
                ) {
                    // The label is a fixed string resource; no field of participant is read here.
                    Text(
                        text = stringResource(R.string.chat_client_name),
                        color = Color.night,
                        style = TextStyle.title14
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Wrapping in SelectionContainer lets the user long-press to select and copy the
            // message text.
            SelectionContainer {
                Text(
                    text = message.text,
                    modifier = Modifier
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    style = TextStyle.bodySmallRegular.copy(color = contentColor, lineHeight = 20.sp)
                )
            }
        }
    }
}

@Preview
@Composable
fun ClientTextMessageItemPreview() {
    GALSATOTheme {
        // A participant is passed here so the preview also shows the header label.
        ClientTextMessageItem(
            message = ChatMessage.ClientTextMessage(
                messageId = "11",
                participant = ChatParticipant("11", "Client", null, null),
                text = "Hello, lorem ipsum dolor sit amet",
            ),
            participant = ChatParticipant("11", "Client", null, null),

        )
    }
}

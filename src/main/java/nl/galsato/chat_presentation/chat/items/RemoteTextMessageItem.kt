/*
 * Renders a message from another participant as a left-aligned chat bubble, with an optional
 * participant header above HTML-formatted text. The text has its paragraph tags stripped before
 * HtmlText renders it in compact mode. Link taps go to the caller through onLinkClicked, and the
 * bubble is wrapped in a SelectionContainer.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.ireward.htmlcompose.HtmlText
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_presentation.chat.components.ChatMessageItemHeader
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.lightGrey

/**
 * backgroundColor fills the rounded bubble and contentColor colors the body text, while link spans
 * stay aqua whatever contentColor is.
 */
@Composable
fun RemoteTextMessageItem(
    modifier: Modifier = Modifier,
    participant: ChatParticipant? = null,
    message: ChatMessage.RemoteTextMessage,
    backgroundColor: Color = Color.lightGrey,
    contentColor: Color = Color.gunMetal,
    onLinkClicked: (String) -> Unit
) {
    // A full-width row with Start arrangement pins the bubble to the left edge and leaves the rest
    // of the row empty.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Caps the bubble at 70% of the screen width: on a 400dp-wide screen it is at most 280dp,
        // and shorter messages shrink to fit their text.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.7).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is drawn only when a participant is passed, so a null participant leaves
            // just the bubble.
            participant?.let { ChatMessageItemHeader(participant = it) }
            // Lets users long-press to select and copy the rendered text.
            SelectionContainer {
                // For example, "<p>Hi</p><p>Bye</p>" becomes "HiBye" before rendering, so no
                // paragraph breaks appear between those pieces.
                HtmlText(
                    // Paragraph tags are removed before the HTML is rendered
                    text = message.text
                        .replace("<p[^>]*>".toRegex(), "")
                        .replace("</?p[^>]*>".toRegex(), ""),
                    modifier = Modifier
                        .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
                        .padding(vertical = 8.dp, horizontal = 12.dp),
                    style = TextStyle.bodySmallRegular.copy(
                        color = contentColor,
                        lineHeight = 20.sp
                    ),
                    linkClicked = onLinkClicked,
                    flags = HtmlCompat.FROM_HTML_MODE_COMPACT,
                    URLSpanStyle = SpanStyle(color = Color.aqua)
                )
            }
        }
    }
}

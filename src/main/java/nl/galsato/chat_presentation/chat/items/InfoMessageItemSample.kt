package nl.galsato.chat_presentation.chat.items

import androidx.compose.runtime.Composable
import nl.galsato.chat_domain.model.ChatMessage

/**
 * Sample info message, rendered by InfoMessageItemPreview inside GALSATOTheme.
 */
val InfoMessageItemSample = @Composable {
    InfoMessageItem(
        message = ChatMessage.InfoMessage(
            messageId = "",
            text = "Chat gestart"
        ),
    )
}

/*
 * Supplies a ready-made client text message item for previews, with one display-name-only
 * participant passed both as the item's participant and as the message's sender.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.runtime.Composable
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant

val ClientTextMessageItemSample = @Composable {
    ClientTextMessageItem(
        participant = ChatParticipant("", "Jij", "", ""),
        message = ChatMessage.ClientTextMessage(
            messageId = "",
            participant = ChatParticipant("", "Jij", "", ""),
            text = "Ik heb een hele goede vraag!",
        )
    )
}

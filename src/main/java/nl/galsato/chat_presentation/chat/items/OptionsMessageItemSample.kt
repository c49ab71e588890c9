/*
 * Builds a sample options message, with a prompt and two choices, for previews of the options
 * item.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.runtime.Composable
import nl.galsato.chat_domain.model.ChatChoice
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant

val OptionsMessageItemSample = @Composable {
    val author = ChatParticipant("", "Northwind", "", "")
    // The author and the message sender are separate instances built from equal arguments, and the
    // trailing lambda is empty, so whatever the item passes to it is ignored.
    OptionsMessageItem(
        participant = author,
        message = ChatMessage.OptionMessage(
            messageId = "",
            participant = ChatParticipant("", "Northwind", "", ""),
            isRead = true,
            prompt = "Je hebt leuke keuzes om te maken",
            choices = listOf(
                ChatChoice.Choice("Kies mij!", "", "", ""),
                ChatChoice.Choice("Neeeee kies mij!!!", "", "", "")
            )
        )
    ) {}
}

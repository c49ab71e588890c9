/*
 * Holds one shared preview lambda that renders ChatMessageItemHeader for a sample participant
 * whose only non-empty field is the name.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.runtime.Composable
import nl.galsato.chat_domain.model.ChatParticipant

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsChatMessageItemHeader {
    @JvmField
    val previewContent: @Composable () -> Unit =
        @Composable {
            ChatMessageItemHeader(
                participant = ChatParticipant(id = "", name = "Acme Energy", avatar = "", service = ""),
            )
        }
}

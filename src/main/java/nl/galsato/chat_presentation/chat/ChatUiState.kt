/*
 * An immutable snapshot of chat screen state; every field has a default, so ChatUiState() gives an
 * empty, online state with no participant.
 */
package nl.galsato.chat_presentation.chat

import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_domain.model.ChatSettings

data class ChatUiState(
    val currentParticipant: ChatParticipant? = null,
    val settings: ChatSettings = ChatSettings(),
    val messages: List<ChatMessage> = emptyList(),
    val hasInternet: Boolean = true

)

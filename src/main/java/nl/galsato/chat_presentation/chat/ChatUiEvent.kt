/*
 * The closed set of actions the chat screen can report, each a subtype carrying only the data that
 * action needs. Because the interface is sealed, a `when` over these events can be exhaustive
 * without an else branch.
 */
package nl.galsato.chat_presentation.chat

import nl.galsato.chat_domain.model.ChatChoice
import nl.galsato.chat_domain.model.ChatMessage

sealed interface ChatUiEvent {
    data class OnSendMessage(val message: String) : ChatUiEvent
    data class OnChoiceMade(val choice: ChatChoice): ChatUiEvent
    data class OnMediaClicked(val mediaMessage: ChatMessage.MediaMessage) : ChatUiEvent
    /**
     * Holds the camera flag and the list of MIME types allowed for this upload.
     */
    data class OnFileUpload(
        val cameraPermission: Boolean,
        val allowedMimeTypes: List<String>,
    ) : ChatUiEvent
    /**
     * Plain objects, since ending or hiding the conversation carries no data.
     */
    object OnEndConversation : ChatUiEvent
    object OnHideConversation : ChatUiEvent
    data class OnUserIsTyping(val message: String) : ChatUiEvent
    data class OnReadMessages(val messageIds: List<String>) : ChatUiEvent
    data class OnLinkClicked(val link: String) : ChatUiEvent
    data class OnSendChatTranscription(val emailAddress: String): ChatUiEvent
    data class OnChangeEmailAddress(val emailAddress: String) : ChatUiEvent
}

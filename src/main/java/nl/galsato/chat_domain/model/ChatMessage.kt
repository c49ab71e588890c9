/*
 * Models chat entries as a sealed hierarchy keyed by messageId. Some variants also expose a
 * participant, and some also expose a read flag, through HasParticipant and HasRead. A list
 * extension compares neighbouring entries by participant id to tell whether two in a row share a
 * sender.
 */
package nl.galsato.chat_domain.model

sealed class ChatMessage(open val messageId: String) {

    /**
     * Uses an empty messageId, as IsTyping does, so messageId alone does not tell these two
     * entries apart.
     */
    object NotImplementedMessage : ChatMessage("")

    data class RemoteTextMessage(
        override val messageId: String,
        override val participant: ChatParticipant,
        override val isRead: Boolean,
        val text: String,
    ) : ChatMessage(messageId), HasRead, HasParticipant

    data class ClientTextMessage(
        override val messageId: String,
        override val participant: ChatParticipant,
        val text: String,
    ) : ChatMessage(messageId), HasParticipant

    data class OptionMessage(
        override val messageId: String,
        override val participant: ChatParticipant,
        override val isRead: Boolean,
        val prompt: String,
        val choices: List<ChatChoice>
    ) : ChatMessage(messageId), HasRead, HasParticipant

    data class MediaMessage(
        override val messageId: String,
        override val participant: ChatParticipant,
        override val isRead: Boolean,
        val description: String,
        val content: Content,
    ) : ChatMessage(messageId), HasRead, HasParticipant {
        /**
         * Because Content is sealed, a when over content can cover all three forms without an else
         * branch.
         */
        sealed interface Content {
            data class ImageBase64(val data: String) : Content
            data class ImageUrl(val url: String) : Content
            data class Video(val youtubeUrl: String) : Content
        }
    }

    data class InfoMessage(
        override val messageId: String,
        val text: String,
    ) : ChatMessage(messageId)

    data class IsTyping(
        override val participant: ChatParticipant,
    ) : ChatMessage(""), HasParticipant
}

 /**
  * Returns false when either index is out of range or either entry has no participant. So index 0
  * always gives false, and an InfoMessage between two messages from one sender splits them.
  */
 fun List<ChatMessage>.isPreviousMessageFromSameParticipant(currentIndex: Int): Boolean {
    // Check if the previous message has a participant
    val previousMessage = this.getOrNull(currentIndex - 1) as? HasParticipant ?: return false

    // Get the current message at the specified index
    val currentMessage = this.getOrNull(currentIndex) as? HasParticipant ?: return false

    // Compare the participant ids of the previous and current messages
    return previousMessage.participant.id == currentMessage.participant.id
}

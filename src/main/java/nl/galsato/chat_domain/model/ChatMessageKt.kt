@file:JvmName("ChatMessageKt")

package nl.galsato.chat_domain.model

 /**
  * False at index 0, out of range, or when either message lacks a participant; compares ids only.
  */
 fun List<ChatMessage>.isPreviousMessageFromSameParticipant(currentIndex: Int): Boolean {
    // Check if the previous message has a participant
    val previousMessage = this.getOrNull(currentIndex - 1) as? HasParticipant ?: return false

    // Get the current message at the specified index
    val currentMessage = this.getOrNull(currentIndex) as? HasParticipant ?: return false

    // Compare the participant ids of the previous and current messages
    return previousMessage.participant.id == currentMessage.participant.id
}

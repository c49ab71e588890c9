package nl.galsato.seamlysdk.conversation

import nl.galsato.seamlysdk.model.ParticipantInteraction
import nl.galsato.seamlysdk.websocket.model.incoming.message.ConversationMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.HasReadStatus
import nl.galsato.seamlysdk.websocket.model.incoming.participant.Participant
import nl.galsato.seamlysdk.websocket.model.incoming.service.Entry

/**
 * Conversation state that's being kept track. Is also emitted
 * for the public API.
 *
 * Note: Any change that happens in any of the properties of this
 * data class will result in giving a new emit for public
 * observers.
 *
 * @param isConnected denotes if encryption,
 * key exchange and conversation initialisation
 * is completed.
 * @param hasWorkingInternetConnection denotes if there
 * is working internet connection.
 * @param participantInteraction interaction object
 * & interface between user and automatic processes
 *
 * @param participant it's value will be set after
 * successful WebSocket connection.
 * @param messages all messages that are part of the
 * conversation history until the moment initiated.
 * @param serviceSettings denotes name, url and avatar of the service
 * @param unreadMessageCount unread/undelivered messages.
 * Used in persistence. For a view model of this,
 * please refer to `unreadMessageCount` variable [SeamlyApi]
 * @param listOfParticipants contains list of all participants
 * @param hasActiveConversation tells if this returning user
 * has unfinished conversation
 */
data class ConversationState(
    val isConnected: Boolean = false,
    val hasWorkingInternetConnection: Boolean = false,
    val participantInteraction: ParticipantInteraction = ParticipantInteraction.Idle,
    val participant: Participant? = null,
    val messages: List<ConversationMessage> = listOf(),
    val serviceSettings: Entry = Entry(),
    val unreadMessageCount: Int = 0,
    val listOfParticipants: List<Participant> = listOf(),
    val hasActiveConversation: Boolean = false,
    val isRestoring: Boolean = false,
    val serializationFinished: Boolean = false,
)

/**
 * Calculates number for unread messages
 */
fun countUnreadMessage(messages: List<ConversationMessage>): Int {
    var counter = 0
    for (element in messages) {
        // Only messages implementing HasReadStatus can count as unread; any other message type is
        // never counted.
        if((element is HasReadStatus) && !element.isRead())
            // Increments before checking: once the count passes Int.MAX_VALUE it wraps to a
            // negative value, which throws instead of being returned.
            if (++counter < 0) {
                throw ArithmeticException("Count overflow has happened.")
            }
    }
    /**
     * An empty list, or one with no unread messages, yields 0.
     */
    return counter
}

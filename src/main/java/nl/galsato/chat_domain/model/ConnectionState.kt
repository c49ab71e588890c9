package nl.galsato.chat_domain.model

/**
 * Represents the state of the connection in context of the logged in user to the customer representatives
 *
 * @param isConnected The current connection state
 * @param hasWorkingInternetConnection network availability
 * @param hasActiveConversation has the user interacted with the customer representative
 * @param unreadCount Total summary of the unread messages in the current conversation
 * @param participant Identity of the customer representative
 *
 * */
data class ConnectionState (
    val isConnected: Boolean,
    val hasWorkingInternetConnection: Boolean,
    val hasActiveConversation: Boolean,
    val unreadCount: Int,
    val participant: ChatParticipant?
)

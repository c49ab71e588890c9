/*
 * Sends read receipts only for ids this instance has not sent before, then marks the matching
 * messages read in conversation state. The record of sent ids lives in memory for the life of the
 * instance.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation

import nl.galsato.seamlysdk.conversation.countUnreadMessage
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.websocket.model.incoming.message.HasReadStatus
import nl.galsato.seamlysdk.websocket.model.outgoing.action.actionRead
import nl.galsato.seamlysdk.websocket.use_case.SendAction
import nl.galsato.seamlysdk.websocket.use_case.SendMessagesRead
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SendMessagesReadImpl(private val sendAction: SendAction) : SendMessagesRead, KoinComponent {
    private val updateConversation: UpdateConversation by inject()

    /**
     * In het geheugen bijhouden welke berichtenIds verstuurd zijn. Dan controleren we eerst of een bericht al is verstuurd.
     */
    private val sentMessageIds = mutableListOf<String>()
    override suspend fun invoke(listOfReadMessageIds: List<String>) {
        // subtract yields a set, so repeats collapse. For example, input [a, b, a] with b already
        // sent gives [a]. If every id was sent before, an empty list still goes to actionRead.
        val unsentReadMessageIds = (listOfReadMessageIds.subtract(sentMessageIds.toSet()).toList())
        sendAction.invoke(actionRead(unsentReadMessageIds))
        // Ids are recorded only after sendAction returns, so if it throws they are offered again
        // on the next call.
        sentMessageIds.addAll(unsentReadMessageIds)

        // Local state uses the full input, including ids sent earlier.
        updateConversationStateWithReadStatuses(listOfReadMessageIds)
    }

    private fun updateConversationStateWithReadStatuses(listOfReadMessageIds: List<String>) {
        // Mark messages as read and update unreadMessageCount
        updateConversation.invoke { conversationState ->
            val messages = conversationState.messages.map {msg ->
                (msg as? HasReadStatus)?.apply {
                    // Messages without HasReadStatus pass through unchanged. The apply result is
                    // discarded and msg is kept, so only changes setRead makes to that same object
                    // reach the new list.
                    if (listOfReadMessageIds.contains(getMessageId())) setRead()
                }
                msg
            }
            conversationState.copy(messages = messages, unreadMessageCount = countUnreadMessage(messages))
        }
    }
}

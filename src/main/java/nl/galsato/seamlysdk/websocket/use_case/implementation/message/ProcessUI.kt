/*
 * Reacts to one incoming UI message by decoding the text first as the generic UI envelope to read
 * its payload type, then again as the model for that type. A history_changed message restores the
 * conversation unless its last event id already matches a message in the shared Seamly
 * conversation state. A loading message sets the participant interaction to Typing or Idle through
 * UpdateConversation. The collaborators are injected through Koin.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.conversation.use_case.RestoreConversation
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.model.ParticipantInteraction
import nl.galsato.seamlysdk.websocket.model.incoming.ui.UI
import nl.galsato.seamlysdk.websocket.model.incoming.ui.UIBodyHistoryChanged
import nl.galsato.seamlysdk.websocket.model.incoming.ui.UIFirstResponse
import nl.galsato.seamlysdk.websocket.model.incoming.ui.UIIdleDetachCountdown
import nl.galsato.seamlysdk.websocket.model.incoming.ui.UILoading
import nl.galsato.seamlysdk.websocket.model.incoming.ui.UIResumeConversationPrompt
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessUI : ProcessSingleIncomingMessage, KoinComponent {

    private val updateConversation: UpdateConversation by inject()
    private val json: Json by inject()
    private val restoreConversation: RestoreConversation by inject()

    override suspend operator fun invoke(text: String) {
        // The envelope is decoded first so its payload type can choose the branch before the
        // concrete shape is known; text that does not match the model makes decodeFromString
        // throw.
        val message = json.decodeFromString<UI>(text)

        val type = message.payload.type

        // A type not listed here matches no branch, so the message has no effect.
        when (type) {
            "idle_detach_countdown" -> {
                val newMessage = json.decodeFromString<UIIdleDetachCountdown>(text)
            }

            "idle_detach_countdown_elapsed" -> {
            }

            "user_first_response" -> {
                val newMessage = json.decodeFromString<UIFirstResponse>(text)
            }

            "resume_conversation_prompt" -> {
                val newMessage = json.decodeFromString<UIResumeConversationPrompt>(text)
            }

            "history_changed" -> {
                val newMessage = json.decodeFromString<UIBodyHistoryChanged>(text)
                val lastEvent = newMessage.payload.body.lastEvent

                println("history changes: lastEvent=${lastEvent?.id}, containsMessage=${conversationContainsMessageWithId(lastEvent?.id.orEmpty())}")

                // Only restore when the last event is unknown to the local conversation
                if (lastEvent?.id != null && conversationContainsMessageWithId(lastEvent.id)) {
                    // A null last event, or an id with no matching local message, falls through to
                    // the restore; a known id ends processing here.
                    return
                }

                // The current connectivity flag is passed on to the restore.
                restoreConversation(Seamly.hasWorkingInternetConnection)
            }

            "loading" -> {
                val loading = json.decodeFromString<UILoading>(text)
                val loadingBody = loading.payload.body

                // When loading is true the interaction becomes Typing, and when false it becomes
                // Idle; copy keeps every other state field.
                updateConversation { state ->
                    state.copy(
                        participantInteraction = if (loadingBody.loading) ParticipantInteraction.Typing else ParticipantInteraction.Idle
                    )
                }
            }
        }
    }

    /**
     * Scans the messages in the current conversation state value and returns false when the list
     * is empty.
     */
    private fun conversationContainsMessageWithId(id: String): Boolean {
        return Seamly._conversationState.value.messages.any {
            it.id == id
        }
    }

}

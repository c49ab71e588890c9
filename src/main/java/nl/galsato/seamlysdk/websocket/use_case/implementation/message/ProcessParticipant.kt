/*
 * Handles a participant frame by decoding it and, only when payload.fromClient is false, updating
 * the conversation state. It sets the current participant, appends the whole Participant frame to
 * messages and adds the participant to listOfParticipants.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.websocket.model.incoming.message.Participant
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProcessParticipant : ProcessSingleIncomingMessage, KoinComponent {
    private val updateConversation: UpdateConversation by inject()
    private val json: Json by inject()
    override suspend fun invoke(text: String) {
        // Decoding errors are not caught here and propagate to the caller.
        val participant = json.decodeFromString<Participant>(text)
        if (participant.payload.fromClient.not()) {
            updateConversation {
                // The frame is appended at the end without re-sorting, and listOfParticipants
                // grows even when that participant is already present.
                it.copy(
                    participant = participant.payload.participant,
                    messages = it.messages + participant,
                    listOfParticipants = it.listOfParticipants + participant.payload.participant
                )
            }
        }
    }
}

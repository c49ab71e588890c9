/*
 * Serializable incoming participant message that takes its conversation id and timestamp from its
 * payload, which defaults to a fresh ParticipantPayload when none is given.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.participant.ParticipantPayload

@Serializable
data class Participant(val payload: ParticipantPayload = ParticipantPayload()) : Message(), ConversationMessage {

    /**
     * Read from the payload on each access rather than stored.
     */
    override val occurredAt: Long
        get() = payload.occurredAt

    override val id: String
        get() = payload.id

    companion object {
        const val TYPE = "participant"
    }
}

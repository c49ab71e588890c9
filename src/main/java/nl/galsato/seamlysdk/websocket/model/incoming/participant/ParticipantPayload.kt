/*
 * Holds participant event data as a Payload subtype; every field has a default, so kotlinx
 * decoding accepts JSON that omits any field.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.participant

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.payload.Payload

@Serializable
data class ParticipantPayload(
    val participant: Participant = Participant(),
    val fromClient: Boolean = false,
    val id: String = "",
    val messageStatus: String = ""
) : Payload()

/*
 * Incoming attach-channel reply, a serializable Message subtype whose only field is a
 * status-bearing payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable

import nl.galsato.seamlysdk.websocket.model.incoming.payload.PayloadWithStatus

@Serializable
internal data class AttachChannelResponse(
    val payload: PayloadWithStatus
) : Message() {
    companion object {
        internal const val TYPE = "attach_channel_response"
    }
}

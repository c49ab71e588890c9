/*
 * Serializable outgoing message wrapping an AttachChannelPayload, passing the type
 * "attach_channel" to Message.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message

@Serializable
data class AttachChannel(val payload: AttachChannelPayload) : Message("attach_channel")

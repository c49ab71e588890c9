/*
 * Serializable outgoing message passing the type "context" to Message, with a no-argument
 * ContextPayload by default.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message

@Serializable
data class Context(val payload: ContextPayload = ContextPayload()) : Message("context")

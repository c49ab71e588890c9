/*
 * Open serializable base for incoming messages that carry a payload, which subclasses may
 * override.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message

@Serializable
open class MessageWithPayload(open val payload: MessagePayload) : Message()

/*
 * Wraps text as an outgoing payload, passing "message" to the Message superclass.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message

@Serializable
class OutgoingMessage(val payload: OutgoingMessagePayload) : Message("message")

/**
 * Nests the text as body, then payload, then message, so callers need only the text.
 */
fun outgoingMessage(text : String): OutgoingMessage {
  return OutgoingMessage(
    OutgoingMessagePayload(
      body = OutgoingMessagePayloadBody(text)
    )
  )
}

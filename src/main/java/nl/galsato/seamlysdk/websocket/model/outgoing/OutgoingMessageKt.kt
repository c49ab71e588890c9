@file:JvmName("OutgoingMessageKt")

package nl.galsato.seamlysdk.websocket.model.outgoing

/**
 * Wraps the text as the payload body; no other payload argument is passed here.
 */
fun outgoingMessage(text : String): OutgoingMessage {
  return OutgoingMessage(
    OutgoingMessagePayload(
      body = OutgoingMessagePayloadBody(text)
    )
  )
}

/*
 * Carries the message text, which OutgoingMessagePayload serializes under its body property.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable

@Serializable
data class OutgoingMessagePayloadBody(val text: String)

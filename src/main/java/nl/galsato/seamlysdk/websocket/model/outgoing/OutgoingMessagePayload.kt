/*
 * Serializable outgoing message that passes "text" to the Message constructor and wraps a text
 * body.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.util.randomUUID
import nl.galsato.seamlysdk.websocket.model.incoming.Message

/**
 * Leaving out transactionId calls randomUUID() anew for each instance.
 */
@Serializable
data class OutgoingMessagePayload(val transactionId: String = randomUUID(), val body: OutgoingMessagePayloadBody) : Message("text")

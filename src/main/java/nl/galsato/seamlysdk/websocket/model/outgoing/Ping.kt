/*
 * Serializable ping message with no fields of its own that passes "ping" to the Message
 * constructor.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message

@Serializable
class Ping : Message("ping")

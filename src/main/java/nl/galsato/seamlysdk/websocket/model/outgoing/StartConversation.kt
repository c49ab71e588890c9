/*
 * Outgoing message whose type is fixed to start_conversation, reusing the serializable Message
 * class from the incoming model.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message

@Serializable
class StartConversation : Message(type = "start_conversation")

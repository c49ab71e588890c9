/*
 * Models an incoming Message whose only content is a TypedPayload carrying a Body.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Body
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.payload.TypedPayload

/**
 * payload has no default, so kotlinx.serialization rejects input lacking that field.
 */
@Serializable
data class UIResumeConversationPrompt(
    val payload: TypedPayload<Body>,
): Message()

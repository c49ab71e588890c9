/*
 * Same shape as the countdown message, but its payload is typed with the plain Body class rather
 * than a dedicated body type.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Body
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.payload.TypedPayload

@Serializable
data class UIIdleDetachCountdownElapsed(
    val payload: TypedPayload<Body>,
) : Message()

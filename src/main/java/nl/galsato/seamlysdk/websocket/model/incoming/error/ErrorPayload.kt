/*
 * Error payload read through kotlinx.serialization, where a missing type or error field falls back
 * to its default.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.error

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.payload.Payload

@Serializable
data class ErrorPayload(
    val type: String = "",
    val error: String = "",
) : Payload()

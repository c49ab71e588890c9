/*
 * Incoming error message. Its payload defaults to a new ErrorPayload, so JSON without a payload
 * field still decodes.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable

import nl.galsato.seamlysdk.websocket.model.incoming.error.ErrorPayload

@Serializable
internal data class Error(
    val payload: ErrorPayload = ErrorPayload()
) : Message() {
    companion object {
        internal const val TYPE = "error"
    }
}

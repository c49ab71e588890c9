/*
 * A serializable Message subtype whose typed payload carries a LoadingBody.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.payload.TypedPayload
import nl.galsato.seamlysdk.websocket.model.incoming.ui.body.LoadingBody

@Serializable
data class UILoading(
    val payload: TypedPayload<LoadingBody>
) : Message() {
    companion object {
        /**
         * A compile-time constant for this message's type name, readable through the companion
         * without creating an instance.
         */
        const val TYPE = "loading"
    }
}

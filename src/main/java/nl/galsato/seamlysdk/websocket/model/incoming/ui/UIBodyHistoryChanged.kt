/*
 * Serializable incoming message whose payload body is decoded as HistoryChangedBody through the
 * generic TypedPayload wrapper.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.payload.TypedPayload
import nl.galsato.seamlysdk.websocket.model.incoming.ui.body.HistoryChangedBody

@Serializable
data class UIBodyHistoryChanged(
    val payload: TypedPayload<HistoryChangedBody>
) : Message() {
    companion object {
        const val TYPE = "history_changed"
    }
}

/*
 * Serializable incoming message whose payload body is read as UserFirstResponseBody; unlike UI and
 * UIBodyHistoryChanged, its companion declares no TYPE constant.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.payload.TypedPayload
import nl.galsato.seamlysdk.websocket.model.incoming.ui.body.UserFirstResponseBody

@Serializable
data class UIFirstResponse(
    val payload: TypedPayload<UserFirstResponseBody>
): Message() {
    companion object
}

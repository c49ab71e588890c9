/*
 * A serializable subtype of Message, decoded through kotlinx.serialization, whose typed payload
 * carries a UIIdeDetachCountdownBody.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.model.incoming.payload.TypedPayload
import nl.galsato.seamlysdk.websocket.model.incoming.ui.body.UIIdeDetachCountdownBody

@Serializable
data class UIIdleDetachCountdown(
    val payload: TypedPayload<UIIdeDetachCountdownBody>,
) : Message()

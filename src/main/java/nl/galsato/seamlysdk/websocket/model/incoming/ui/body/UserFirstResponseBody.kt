/*
 * Serializable Body subclass with three required fields: a Long occurredAt and the strings
 * responseType and text.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui.body

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Body

@Serializable
data class UserFirstResponseBody(
    val occurredAt: Long,
    val responseType: String,
    val text: String,
): Body()

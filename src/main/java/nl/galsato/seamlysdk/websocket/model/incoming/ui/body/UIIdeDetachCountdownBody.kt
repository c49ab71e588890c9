/*
 * Serializable Body subclass whose only field, a Long duration, is required when decoding.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui.body

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Body

@Serializable
data class UIIdeDetachCountdownBody(val duration: Long) : Body()

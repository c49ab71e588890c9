/*
 * Serializable outgoing payload carrying an origin message and body, with type defaulting to
 * "custom".
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class PickCustomFaqPayload(val type: String = "custom", val originMessage: String, val body: PickCustomFaqBody)

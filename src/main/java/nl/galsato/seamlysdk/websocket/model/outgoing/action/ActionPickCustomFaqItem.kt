/*
 * Serializable Action subclass that wraps a custom FAQ pick payload.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionPickCustomFaqItem(
    val payload: PickCustomFaqPayload
) : Action()

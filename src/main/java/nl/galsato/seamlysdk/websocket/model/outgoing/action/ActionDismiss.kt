/*
 * Wraps a dismiss payload in a serializable Action subtype for outgoing encoding.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionDismiss(val payload: ActionDismissPayload) : Action()

/*
 * Pairs a body with a type defaulting to "dismiss", so callers supply only the body.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionDismissPayload(
    val type: String = "dismiss",
    val body: ActionDismissBody
)

/*
 * Holds the type string carried inside a dismiss payload's body.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionDismissBody(
    val type: String
)

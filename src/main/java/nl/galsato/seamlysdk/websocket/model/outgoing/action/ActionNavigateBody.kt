/*
 * Serializable id and URL pair, nested as a navigate payload's link.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionNavigateBody(
    val id: String,
    val url: String,
)

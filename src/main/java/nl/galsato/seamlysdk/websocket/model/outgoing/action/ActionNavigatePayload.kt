/*
 * Serializable outgoing navigate action carrying a link body plus its transaction id and origin
 * message.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionNavigatePayload(
    val type: String = "navigate",
    val transactionId: String,
    val originMessage: String,
    val link: ActionNavigateBody,
)

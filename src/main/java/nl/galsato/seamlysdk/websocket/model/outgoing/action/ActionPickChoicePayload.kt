/*
 * Serializable pick-choice payload that links a chosen body to a transaction and its origin
 * message.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionPickChoicePayload(
    val type: String = "pick_choice",
    val transactionId: String,
    val originMessage: String,
    val choice: ActionPickChoiceBody
)

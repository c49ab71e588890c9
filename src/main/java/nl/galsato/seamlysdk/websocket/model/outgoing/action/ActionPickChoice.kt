package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

/**
 * Sent when the user picks a choice.
 */
@Serializable
data class ActionPickChoice(
    val payload: ActionPickChoicePayload
) : Action()

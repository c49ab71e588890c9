package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

/**
 * ActionPickChoice body
 * @param id The id of the choice that is picked by the user
 */
@Serializable
data class ActionPickChoiceBody(
    val id: String,
    val chooseAgain: Boolean?
)

/*
 * Open serializable class that holds one type string, which defaults to action.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
open class Action(
    val type: String = "action"
)

/*
 * Outgoing detach action, serializable as an Action subclass, whose payload defaults to a new
 * ActionDetachServicePayload.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionDetachService(
    val payload: ActionDetachServicePayload = ActionDetachServicePayload()
) : Action()

/*
 * Serializable Action subtype carrying a set-topic payload, which has no default and must be
 * supplied.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class ActionSetTopic(val payload: ActionSetTopicPayload) : Action()

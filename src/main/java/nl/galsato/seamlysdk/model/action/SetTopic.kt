/*
 * Defines the set-topic chat action and converts it to the outgoing websocket message, putting
 * topic into the body's name field with fallbackMessage copied unchanged.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionSetTopic
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionSetTopicBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionSetTopicPayload

class SetTopic(val topic: String, val fallbackMessage: String) : ChatAction

fun SetTopic.getOutgoingMessage() = ActionSetTopic(
    ActionSetTopicPayload(
        body = ActionSetTopicBody(
            name = this.topic,
            fallbackMessage = this.fallbackMessage
        )
    )
)

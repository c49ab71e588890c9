/*
 * Chat action for a picked choice that is converted into an outgoing pick-choice message.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionPickChoice
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionPickChoiceBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionPickChoicePayload

internal data class PickChoice(
    val transactionId: String,
    val originMessageId: String,
    val choiceId: String,
    val choseAgain: Boolean,
) : ChatAction

/**
 * Field names change on the way out: originMessageId becomes originMessage, choseAgain becomes
 * chooseAgain and choiceId becomes the body's id.
 */
internal fun PickChoice.getOutgoingMessage() = ActionPickChoice(
    payload = ActionPickChoicePayload(
        transactionId = transactionId,
        originMessage = originMessageId,
        choice = ActionPickChoiceBody(
            id = choiceId,
            chooseAgain = choseAgain,
        ),
    ),
)

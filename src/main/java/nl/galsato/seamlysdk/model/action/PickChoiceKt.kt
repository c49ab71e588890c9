@file:JvmName("PickChoiceKt")

package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionPickChoice
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionPickChoiceBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionPickChoicePayload

/**
 * transactionId and the origin message id sit on the payload; choiceId and choseAgain are nested
 * in the body unchanged.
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

/*
 * Chat action for a chosen custom FAQ item that is converted into an outgoing message nesting the
 * FAQ id and question two levels deep.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionPickCustomFaqItem
import nl.galsato.seamlysdk.websocket.model.outgoing.action.PickCustomFaqBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.PickCustomFaqBodyBody
import nl.galsato.seamlysdk.websocket.model.outgoing.action.PickCustomFaqPayload

internal data class PickCustomFaqItem(
    val originMessage: String,
    val faqId: String,
    val question: String,
) : ChatAction

/**
 * originMessage stays at payload level, while faqId and question go into the inner body, with
 * question renamed to faqQuestion.
 */
internal fun PickCustomFaqItem.getOutgoingMessage() = ActionPickCustomFaqItem(
    payload = PickCustomFaqPayload(
        originMessage = originMessage,
        body = PickCustomFaqBody(
            body = PickCustomFaqBodyBody(
                faqId = faqId,
                faqQuestion = question,
            ),
        ),
    ),
)

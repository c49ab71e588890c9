/*
 * Maps one SDK prompt choice to a domain ChatChoice, carrying the prompt message's id and
 * transaction id, with a missing transaction id falling back to empty.
 */
package nl.galsato.chat_data.mapper

import nl.galsato.chat_domain.model.ChatChoice
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextChoicePromptMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.Choice

fun Choice.toChatChoice(originMessage: TextChoicePromptMessage): ChatChoice {
    return ChatChoice.Choice(
        text = text,
        transactionId = originMessage.payload.transactionId ?: "",
        originMessageId = originMessage.payload.id,
        choiceId = id,
    )
}

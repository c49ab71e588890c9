/*
 * Turns incoming info messages into conversation messages. The text is decoded once as Info to
 * read its payload type, then decoded again as the concrete type that the type selects, and
 * appended to the conversation through the injected UpdateConversation. Unknown types are dropped.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.conversation.countUnreadMessage
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.websocket.model.incoming.Info
import nl.galsato.seamlysdk.websocket.model.incoming.message.ConversationMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.DividerNewTopicInfo
import nl.galsato.seamlysdk.websocket.model.incoming.message.DividerNewTranslationInfo
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextInfo
import nl.galsato.seamlysdk.websocket.model.incoming.message.TranslationInfo
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProcessInfo : ProcessSingleIncomingMessage, KoinComponent {

    private val updateConversation: UpdateConversation by inject()
    private val json: Json by inject()

    override suspend fun invoke(text: String) {
        val infoType = json.decodeFromString<Info>(text).payload.type

        when (infoType) {
            "translation" -> json.decodeFromString<TranslationInfo>(text).also(::addMessage)
            "text" -> json.decodeFromString<TextInfo>(text).also(::addMessage)
            "divider" -> {
                val divider = json.decodeFromString<DividerNewTopicInfo>(text)

                // A divider is first read as a topic divider only to reach its subtype. Only
                // "new_translation" re-decodes the text as a translation divider; any other
                // subtype keeps the topic form.
                if (divider.payload.body.subtype == "new_translation") {
                    json.decodeFromString<DividerNewTranslationInfo>(text).also(::addMessage)
                } else {
                    addMessage(divider)
                }
            }
            else -> Unit
        }
    }

    private fun addMessage(conversationMessage: ConversationMessage) {
        updateConversation {
            // The new message is appended and the list re-sorted by occurredAt, so a late-arriving
            // older message lands in time order. The unread count is computed over the same
            // combined list.
            it.copy(
                messages = (it.messages + conversationMessage)
                    .sortedBy { it.occurredAt },
                unreadMessageCount = countUnreadMessage(it.messages + conversationMessage)
            )
        }
    }
}

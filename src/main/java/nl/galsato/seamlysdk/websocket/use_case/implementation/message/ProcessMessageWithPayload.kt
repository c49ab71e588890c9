/*
 * Turns one incoming websocket text frame into a conversation message and appends it to the shared
 * conversation state. It first decodes the frame as a generic MessageWithPayload only to read
 * payload.type, then decodes the same text again into the model for that type. Text frames become
 * user or participant messages depending on payload.fromClient, while card and choice prompt
 * frames are narrowed once more to a concrete subtype. A type with no matching branch is dropped
 * silently, and a SerializationException is printed while the state is left unchanged.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.conversation.countUnreadMessage
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.websocket.model.incoming.message.CallToActionMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardAskMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardNavigationMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardTopicMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CarouselMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ChoicePromptMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ConversationMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CustomMessageMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ImageChoicePromptMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ImageMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.MessageWithPayload
import nl.galsato.seamlysdk.websocket.model.incoming.message.ParticipantMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextChoicePromptMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.UploadMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.UserMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.VideoMessage
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProcessMessageWithPayload : ProcessSingleIncomingMessage, KoinComponent {
    /**
     * Both dependencies are resolved through Koin on first use, and updateConversation is the only
     * path by which this class changes state.
     */
    private val updateConversation: UpdateConversation by inject()
    private val json: Json by inject()
    override suspend fun invoke(text: String) {
        try {
            // The frame is parsed twice, first for the type and then in full. For example, a
            // payload.type of "video" selects the branch that decodes the whole text as a
            // VideoMessage.
            when (json.decodeFromString<MessageWithPayload>(text).payload.type) {
                "text" -> {
                    val input = json.decodeFromString<TextMessage>(text)
                    // When fromClient is true the text is stored as a UserMessage, and otherwise
                    // as a ParticipantMessage.
                    if (input.payload.fromClient) {
                        addMessage(UserMessage.fromTextMessage(input))
                    } else {
                        addMessage(ParticipantMessage.fromTextMessage(input))
                    }
                }

                "image" -> {
                    addMessage(json.decodeFromString<ImageMessage>(text))
                }

                "video" -> {
                    addMessage(json.decodeFromString<VideoMessage>(text))
                }

                "card" -> json.decodeFromString<CardMessage>(text).getSpecificCard(text, json).let {
                    // Only the three card subtypes listed here are stored, and any other result of
                    // getSpecificCard adds nothing.
                    when (it) {
                        is CardAskMessage -> addMessage(it)
                        is CardNavigationMessage -> addMessage(it)
                        is CardTopicMessage -> addMessage(it)
                    }
                }

                "carousel" -> {
                    addMessage(json.decodeFromString<CarouselMessage>(text))
                }

                "cta" -> {
                    addMessage(json.decodeFromString<CallToActionMessage>(text))
                }

                "choice_prompt" -> json.decodeFromString<ChoicePromptMessage>(text).getSpecificPrompt(text, json).let {
                    // Only image and text choice prompts are stored. Any other result of
                    // getSpecificPrompt is ignored.
                    when (it) {
                        is ImageChoicePromptMessage -> addMessage(it)
                        is TextChoicePromptMessage -> addMessage(it)
                    }
                }

                "upload" -> {
                    addMessage(json.decodeFromString<UploadMessage>(text))
                }

                "custom" -> {
                    addMessage(json.decodeFromString<CustomMessageMessage>(text))
                }
            }
        } catch (e: SerializationException) {
            // Only serialization errors are caught here, so any other exception from decoding or
            // from updateConversation reaches the caller.
            println(e)
        }
    }

    /**
     * The list is re-sorted after every insert, so messages that arrive out of order still end up
     * ordered by occurredAt. sortedBy is stable, so equal timestamps keep arrival order.
     * unreadMessageCount is recomputed from the whole list.
     */
    private fun addMessage(conversationMessage: ConversationMessage)=
        updateConversation { state ->
            val messages = (state.messages + conversationMessage).sortedBy { it.occurredAt }
            // The unread count is computed from the merged, sorted list, so it includes the
            // message that was just added.
            state.copy(messages = messages, unreadMessageCount = countUnreadMessage(messages))
        }
}

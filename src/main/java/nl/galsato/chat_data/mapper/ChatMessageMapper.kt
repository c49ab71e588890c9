/*
 * Converts incoming chat-service websocket messages into the app's domain ChatMessage values, one
 * result per message. The caller passes the current participant list. Each message's participant
 * id is looked up in it, and the match is handed to toChatParticipant. Messages with no display
 * form here become NotImplementedMessage. Text, media, choice, info and client-sent messages get
 * the matching domain type. Links the user must open, from call-to-action and non-YouTube video
 * messages, become OptionMessage with a single Url choice.
 */
package nl.galsato.chat_data.mapper

import android.util.Log
import nl.galsato.chat_domain.model.ChatChoice
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CallToActionMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardAskMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardNavigationMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardTopicMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CarouselMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ConversationMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CustomMessageMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.DividerNewTopicInfo
import nl.galsato.seamlysdk.websocket.model.incoming.message.DividerNewTranslationInfo
import nl.galsato.seamlysdk.websocket.model.incoming.message.ImageChoicePromptMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ImageMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ParticipantMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextChoicePromptMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextInfo
import nl.galsato.seamlysdk.websocket.model.incoming.message.TranslationInfo
import nl.galsato.seamlysdk.websocket.model.incoming.message.UploadMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.UserMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.VideoMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt.TextPrompt
import nl.galsato.seamlysdk.websocket.model.incoming.participant.Participant

/**
 * Maps one message by its concrete subtype. The participant list is only searched, never changed.
 * find returns the first participant whose id equals payload.participant, or null if none matches.
 * The null case is not an error: toChatParticipant then yields a participant with an empty id and
 * a fallback name. Duplicate ids resolve to the earliest entry in the list.
 */
fun ConversationMessage.toChatMessage(
    participants: List<Participant>,
): ChatMessage {
    // Logs every message at debug level before mapping, using the message's own string form, so
    // unhandled types can be seen in logcat.
    Log.d("Conversation Seamly", "Message Type: $this ")

    // The when is used as an expression without an else branch. It compiles only while every
    // ConversationMessage subtype is covered, so adding a subtype means adding a branch here. For
    // data URIs, splitting on commas and taking the last piece turns "data:image/png;base64,AAAA"
    // into "AAAA". A URL with no comma is kept whole.
    return when (this) {
        is CardNavigationMessage,
        is CardTopicMessage,
        is CarouselMessage,
        is CardAskMessage,
        -> ChatMessage.NotImplementedMessage

        is CustomMessageMessage -> ChatMessage.RemoteTextMessage(
            messageId = this.payload.id,
            participant = participants.find { it.id == payload.participant }.toChatParticipant(),
            isRead = isRead(),
            text = this.payload.body.text,
        )

        is DividerNewTopicInfo,
        is DividerNewTranslationInfo,
        is ImageChoicePromptMessage,
        -> ChatMessage.NotImplementedMessage

        is ImageMessage -> ChatMessage.MediaMessage(
            messageId = this.payload.id,
            participant = participants.find { it.id == payload.participant }.toChatParticipant(),
            description = this.payload.body.description,
            isRead = isRead(),
            // Data URIs carry the image inline; keep only the part after the comma
            content = if (this.payload.body.url.startsWith("data:")) ChatMessage.MediaMessage.Content.ImageBase64(
                this.payload.body.url.split(",").last()
            ) else ChatMessage.MediaMessage.Content.ImageUrl(
                this.payload.body.url
            )
        )

        is ParticipantMessage -> ChatMessage.RemoteTextMessage(
            messageId = this.payload.id,
            participant = participants.find { it.id == payload.participant }.toChatParticipant(),
            isRead = isRead(),
            text = this.payload.body.text,
        )

        is TextChoicePromptMessage -> ChatMessage.OptionMessage(
            messageId = this.payload.id,
            participant = participants.find { it.id == payload.participant }.toChatParticipant(),
            isRead = isRead(),
            prompt = (this.payload.body.prompt as TextPrompt).text,
            choices = this.payload.body.choices.map { it.toChatChoice(this) },
        )

        is TextInfo -> ChatMessage.InfoMessage(
            messageId = this.payload.id,
            text = this.payload.body.text
        )

        is TranslationInfo -> ChatMessage.NotImplementedMessage

        is UploadMessage -> ChatMessage.ClientTextMessage(
            messageId = this.payload.id,
            participant = participants.find { it.id == payload.participant }.toChatParticipant(),
            text = "Bestand is verstuurd"
        )

        is UserMessage -> ChatMessage.ClientTextMessage(
            messageId = this.payload.id,
            participant = participants.find { it.id == payload.participant }.toChatParticipant(),
            text = this.payload.body.text
        )

        is VideoMessage -> {
            // The match is exact and case-sensitive. Only the source "youtube" is rendered as
            // embedded video content, and every other source goes to the link branch.
            if (payload.body.source == "youtube") {
                // The video URL is passed through unchanged, and the description is kept alongside
                // it as the media caption.
                ChatMessage.MediaMessage(
                    messageId = this.payload.id,
                    participant = participants.find { it.id == payload.participant }
                        .toChatParticipant(),
                    description = this.payload.body.description,
                    isRead = isRead(),
                    content = ChatMessage.MediaMessage.Content.Video(
                        this.payload.body.url,
                    )
                )
            } else {
                // Other video sources are shown as a prompt holding the description, with one Url
                // choice that carries a fixed Dutch label and the video URL. Opening it is left to
                // whatever handles choices.
                ChatMessage.OptionMessage(
                    messageId = this.payload.id,
                    participant = participants.find { it.id == payload.participant }
                        .toChatParticipant(),
                    prompt = this.payload.body.description,
                    isRead = isRead(),
                    choices = listOf(
                        ChatChoice.Url(
                            "Bekijk video",
                            url = this.payload.body.url,
                        )
                    )
                )
            }
        }

        is nl.galsato.seamlysdk.websocket.model.incoming.message.Participant -> ChatMessage.InfoMessage(
            messageId = this.payload.id,
            text = if (this.payload.participant.introduction != null) this.payload.participant.introduction
            else if (this.payload.participant.service.name == "bot") "Je chat nu met de virtuele assistent"
            else "Je chat nu met ${this.payload.participant.name}"
        )

        is CallToActionMessage -> ChatMessage.OptionMessage(
            messageId = this.payload.id,
            participant = participants.find { it.id == payload.participant }.toChatParticipant(),
            prompt = this.payload.body.text,
            isRead = isRead(),
            choices = listOf(
                ChatChoice.Url(
                    this.payload.body.buttonText,
                    url = this.payload.body.buttonLink,
                )
            )
        )
    }
}

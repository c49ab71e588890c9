/*
 * Decodes websocket message JSON into SDK message types and checks how toChatMessage maps each one
 * to a chat_domain ChatMessage variant, given the known participants. The cases cover looking up
 * the sender by participant id, the read state, client-side text, custom messages, and YouTube
 * versus other videos. Every payload comes from one template, so each case only varies type,
 * sender, body and flags.
 */
package nl.galsato.chat_data

import kotlinx.serialization.json.Json
import nl.galsato.chat_data.mapper.toChatMessage
import nl.galsato.chat_domain.model.ChatChoice
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CustomMessageMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ParticipantMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.UserMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.VideoMessage
import nl.galsato.seamlysdk.websocket.model.incoming.participant.Participant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatMessageMapperTest {

    /**
     * With ignoreUnknownKeys, template fields that a message class does not declare do not make
     * decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The default known participant; payloads refer to it by id "p1".
     */
    private val agent = Participant(id = "p1", name = "Anna")

    /**
     * Builds an envelope with the fixed id "m1" and occurredAt 1. The body goes in as raw JSON, so
     * callers pass an object literal, while the other values are quoted or inserted as literals.
     * fromClient defaults to false and messageStatus to an empty string.
     */
    private fun payload(type: String, participant: String, body: String, fromClient: Boolean = false, status: String = "") =
        """{"type":"message","payload":{"type":"$type","id":"m1","occurredAt":1,"fromClient":$fromClient,
            "participant":"$participant","messageStatus":"$status","body":$body}}"""

    @Test
    fun textMessagesKeepSenderAndReadStateAndClientTextStaysClientSide() {
        // Sender "p1" with status "read" is expected to resolve to Anna from the list and give
        // isRead true.
        val agentText = ParticipantMessage.fromTextMessage(
            json.decodeFromString<TextMessage>(payload("text", "p1", """{"text":"Hallo"}""", status = "read"))
        ).toChatMessage(listOf(agent)) as ChatMessage.RemoteTextMessage
        assertEquals("m1", agentText.messageId)
        assertEquals("Anna", agentText.participant.name)
        assertTrue(agentText.isRead)
        assertEquals("Hallo", agentText.text)

        // Sender "p9" is not in the list, so the expected name falls back to "Onbekend", and the
        // empty status gives isRead false.
        val unknownSender = ParticipantMessage.fromTextMessage(
            json.decodeFromString<TextMessage>(payload("text", "p9", """{"text":"?"}"""))
        ).toChatMessage(listOf(agent)) as ChatMessage.RemoteTextMessage
        assertEquals("Onbekend", unknownSender.participant.name)
        assertEquals(false, unknownSender.isRead)

        // A fromClient message wrapped as a UserMessage is expected to come out as a
        // ClientTextMessage.
        val clientText = UserMessage.fromTextMessage(
            json.decodeFromString<TextMessage>(payload("text", "me", """{"text":"Vraag"}""", fromClient = true))
        ).toChatMessage(listOf(agent))
        assertEquals("Vraag", (clientText as ChatMessage.ClientTextMessage).text)
    }

    @Test
    fun aCustomMessageKeepsItsOwnSender() {
        // Sender "p2" is looked up in a two-entry list, so the expected name is Bram and not the
        // first participant.
        val custom = json.decodeFromString<CustomMessageMessage>(payload("custom", "p2", """{"text":"Tot ziens"}"""))
            .toChatMessage(listOf(agent, Participant(id = "p2", name = "Bram"))) as ChatMessage.RemoteTextMessage
        assertEquals("Bram", custom.participant.name)
    }

    @Test
    fun onlyYoutubeVideosPlayInlineOtherVideosBecomeALink() {
        // Source "youtube" is expected to give inline Video content that holds the URL.
        val youtube = json.decodeFromString<VideoMessage>(
            payload("video", "p1", """{"url":"https://youtu.be/abc","source":"youtube","description":"Uitleg"}""")
        ).toChatMessage(listOf(agent)) as ChatMessage.MediaMessage
        assertEquals(ChatMessage.MediaMessage.Content.Video("https://youtu.be/abc"), youtube.content)

        // A source other than youtube is expected as an OptionMessage: its prompt is the
        // description, and its single choice is a URL link labelled "Bekijk video".
        val other = json.decodeFromString<VideoMessage>(
            payload("video", "p1", """{"url":"https://video.example/v","source":"vimeo","description":"Uitleg"}""")
        ).toChatMessage(listOf(agent)) as ChatMessage.OptionMessage
        assertEquals("Uitleg", other.prompt)
        assertEquals(listOf(ChatChoice.Url("Bekijk video", "https://video.example/v")), other.choices)
    }
}

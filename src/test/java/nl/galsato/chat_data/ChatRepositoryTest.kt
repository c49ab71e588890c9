/*
 * Writes one SDK conversation state into the Seamly object and checks what ChatRepositoryImpl
 * derives from it through three flows: settings, connection state and the conversation list. Each
 * flow is read with first(), so every assertion describes the repository's view of that single
 * snapshot. No network or websocket takes part, because the state is set directly.
 */
package nl.galsato.chat_data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import nl.galsato.chat_data.repository.ChatRepositoryImpl
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatSettings
import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.conversation.ConversationState
import nl.galsato.seamlysdk.model.ParticipantInteraction
import nl.galsato.seamlysdk.websocket.model.incoming.message.ParticipantMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.TextMessage
import nl.galsato.seamlysdk.websocket.model.incoming.participant.Participant
import nl.galsato.seamlysdk.websocket.model.incoming.service.Entry
import nl.galsato.seamlysdk.websocket.model.incoming.service.EntryOptions
import nl.galsato.seamlysdk.websocket.model.incoming.service.TextEntryOptions
import nl.galsato.seamlysdk.websocket.model.incoming.service.UploadEntryOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {

    private val agent = Participant(id = "p1", name = "Anna")
    /**
     * A text message from "p1" with the text "Hoi", decoded from a JSON envelope and wrapped as a
     * participant message.
     */
    private val text = ParticipantMessage.fromTextMessage(
        Json { ignoreUnknownKeys = true }.decodeFromString<TextMessage>(
            """{"type":"message","payload":{"type":"text","id":"m1","occurredAt":1,"participant":"p1","body":{"text":"Hoi"}}}"""
        )
    )

    @Test
    fun sdkStateReachesTheChatAsSettingsConnectionAndMessages() = runBlocking {
        // The state has the agent typing, one unread message and one text message. Its upload
        // options enable uploads and leave both other values null.
        Seamly._conversationState.value = ConversationState(
            isConnected = true,
            hasWorkingInternetConnection = true,
            participantInteraction = ParticipantInteraction.Typing,
            participant = agent,
            messages = listOf(text),
            serviceSettings = Entry(options = EntryOptions(TextEntryOptions(null), UploadEntryOptions(true, null, null))),
            unreadMessageCount = 1,
            listOfParticipants = listOf(agent),
        )
        // The repository gets the Seamly object itself, so it reads the state written just above.
        val repository = ChatRepositoryImpl(Seamly)

        // Limits the service leaves out fall back to the defaults.
        assertEquals(ChatSettings(uploadEnabled = true), repository.settings.first())

        // The unread count and participant come straight from unreadMessageCount and participant
        // in the state: 1 and Anna.
        val connection = repository.connectionState.first()
        assertEquals(1, connection.unreadCount)
        assertEquals("Anna", connection.participant?.name)

        // The typing indicator comes after the messages.
        val conversation = repository.conversation.first()
        // The decoded message comes first, and the Typing interaction adds an IsTyping entry at
        // the end.
        assertEquals("Hoi", (conversation[0] as ChatMessage.RemoteTextMessage).text)
        assertTrue(conversation.last() is ChatMessage.IsTyping)
    }
}

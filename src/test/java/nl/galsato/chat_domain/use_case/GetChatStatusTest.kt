/*
 * Gives GetChatStatusImpl a fixed connection state through a stub repository and checks which
 * ChatStatusIndicator it produces. Only connectionState carries data. The other flows are empty
 * and every suspend call succeeds, so the indicator can depend only on the active flag, internet,
 * the participant and the unread count. Each case takes the first emitted indicator.
 */
package nl.galsato.chat_domain.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_domain.model.ChatSettings
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_domain.model.ConnectionState
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.impl.GetChatStatusImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GetChatStatusTest {

    /**
     * connectionState is a MutableStateFlow, so first() returns the given state at once.
     */
    private class Repo(state: ConnectionState) : ChatRepository {
        override val connectionState: Flow<ConnectionState> = MutableStateFlow(state)
        override val conversation: Flow<List<ChatMessage>> = emptyFlow()
        override val settings: Flow<ChatSettings> = emptyFlow()
        override val userEmailAddress: Flow<String> = emptyFlow()
        override suspend fun startConversation() = Result.success(Unit)
        override suspend fun endConversation() = Result.success(Unit)
        override suspend fun sendMessage(message: String) = Result.success(Unit)
        override suspend fun sendFile(bytes: ByteArray, filename: String, mimeType: String) = Result.success(Unit)
        override suspend fun sendAction(action: SendAction.Action) = Result.success(Unit)
    }

    /**
     * The first ConnectionState argument is always true here, and internet, active, unread and
     * participant follow in that position order.
     */
    private fun status(active: Boolean, internet: Boolean, participant: ChatParticipant?, unread: Int = 0) =
        runBlocking {
            GetChatStatusImpl(Repo(ConnectionState(true, internet, active, unread, participant))).invoke().first()
        }

    /**
     * The two participants differ in their last field, which the cases expect to decide the
     * subtitle and whether an avatar shows.
     */
    private val agent = ChatParticipant("p1", "Sanne", "https://avatar/p1", "agent")
    private val bot = ChatParticipant("p2", "Botje", "https://avatar/p2", "bot")

    @Test
    fun activeConversationOnlineShowsTheAgentWithAvatarAndUnreadCount() {
        // An active, online conversation is expected to show the agent's name, the agent's avatar
        // URL and the unread count of 3 unchanged.
        val indicator = status(active = true, internet = true, participant = agent, unread = 3)

        assertTrue(indicator is ChatStatusIndicator.Online)
        assertEquals("Sanne", indicator.subTitle)
        assertEquals("https://avatar/p1", indicator.avatarUrl)
        assertEquals(3, indicator.unreadCount)
    }

    @Test
    fun activeConversationWithoutInternetIsOfflineAndNamesABotAsAssistant() {
        // Without internet the indicator is Offline. A "bot" participant shows as "Virtuele
        // assistent" with no avatar, and the unread count of 1 still shows.
        val indicator = status(active = true, internet = false, participant = bot, unread = 1)

        assertTrue(indicator is ChatStatusIndicator.Offline)
        assertEquals("Virtuele assistent", indicator.subTitle)
        assertNull(indicator.avatarUrl)
        assertEquals(1, indicator.unreadCount)
    }

    @Test
    fun activeConversationWithoutKnownParticipantFallsBackToEmployee() {
        // With no participant, the subtitle falls back to "Medewerker".
        assertEquals("Medewerker", status(active = true, internet = true, participant = null).subTitle)
    }

    @Test
    fun noActiveConversationShowsNoIndicatorEvenWhenOffline() {
        // An inactive conversation gives None, even with a participant and 5 unread messages.
        assertTrue(status(active = false, internet = false, participant = agent, unread = 5) is ChatStatusIndicator.None)
    }
}

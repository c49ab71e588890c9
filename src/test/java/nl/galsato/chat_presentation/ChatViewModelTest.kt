/*
 * Builds ChatViewModel from the real use case implementations over a fake repository, so the view
 * model and use cases run together on controlled data. The main dispatcher is replaced by an
 * unconfined test dispatcher before each test and restored after it, so coroutines launched on
 * Main start eagerly on the calling thread. The test checks the screen state taken from the
 * connection and e-mail flows, and that the start callback runs only when startConversation
 * succeeds.
 */
package nl.galsato.chat_presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.chat_domain.model.ChatSettings
import nl.galsato.chat_domain.model.ConnectionState
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.SendAction
import nl.galsato.chat_domain.use_case.impl.EndConversationImpl
import nl.galsato.chat_domain.use_case.impl.GetConnectionStateImpl
import nl.galsato.chat_domain.use_case.impl.GetConversationImpl
import nl.galsato.chat_domain.use_case.impl.GetSettingsImpl
import nl.galsato.chat_domain.use_case.impl.GetUserEmailAddressImpl
import nl.galsato.chat_domain.use_case.impl.SendActionImpl
import nl.galsato.chat_domain.use_case.impl.SendFileImpl
import nl.galsato.chat_domain.use_case.impl.SendMessageImpl
import nl.galsato.chat_domain.use_case.impl.StartConversationImpl
import nl.galsato.chat_domain.use_case.impl.StartLiveChatImpl
import nl.galsato.chat_presentation.chat.ChatViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    /**
     * Every flow is a MutableStateFlow with a starting value, so collectors get a value at once.
     * Switching startResult makes later startConversation calls fail.
     */
    private class FakeRepository : ChatRepository {
        var startResult: Result<Unit> = Result.success(Unit)
        /**
         * The connection is offline, with participant Anna, who has no avatar and no type, and
         * zero unread messages.
         */
        override val connectionState = MutableStateFlow(
            ConnectionState(true, false, true, 0, ChatParticipant("p1", "Anna", null, null))
        )
        override val conversation = MutableStateFlow(emptyList<ChatMessage>())
        override val settings = MutableStateFlow(ChatSettings())
        override val userEmailAddress = MutableStateFlow("klant@mail.example")
        override suspend fun startConversation() = startResult
        override suspend fun endConversation() = Result.success(Unit)
        override suspend fun sendMessage(message: String) = Result.success(Unit)
        override suspend fun sendFile(bytes: ByteArray, filename: String, mimeType: String) = Result.success(Unit)
        override suspend fun sendAction(action: SendAction.Action) = Result.success(Unit)
    }

    /**
     * The unconfined test dispatcher lets launched work run before the call returns, so the
     * callbacks have already run when the counter is checked.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores Main, so the test dispatcher does not carry over into other test classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * StartLiveChatImpl gets its own StartConversationImpl and SendActionImpl instances over the
     * same repository.
     */
    private fun viewModel(repository: ChatRepository) = ChatViewModel(
        GetSettingsImpl(repository), GetConversationImpl(repository), GetConnectionStateImpl(repository),
        GetUserEmailAddressImpl(repository), StartConversationImpl(repository), EndConversationImpl(repository),
        SendMessageImpl(repository), SendActionImpl(repository), SendFileImpl(repository),
        StartLiveChatImpl(StartConversationImpl(repository), SendActionImpl(repository)),
    )

    @Test
    fun screenShowsTheAgentAndConnectionAndStartsOnlyOnSuccess() = runBlocking {
        val repository = FakeRepository()
        val viewModel = viewModel(repository)

        // Waits for the first state that has a participant, because earlier emitted states may not
        // have one yet.
        val state = viewModel.uiState.first { it.currentParticipant != null }
        assertEquals("Anna", state.currentParticipant?.name)
        assertFalse(state.hasInternet)
        assertEquals("klant@mail.example", viewModel.emailAddress)

        // The first start succeeds and counts 1. After startResult becomes a failure, the second
        // start must not run its callback, so the count stays 1.
        var started = 0
        viewModel.startChatConversation { started++ }
        repository.startResult = Result.failure(IllegalStateException())
        viewModel.startChatConversation { started++ }
        assertEquals(1, started)
    }
}

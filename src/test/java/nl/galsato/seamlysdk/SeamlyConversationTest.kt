/*
 * Tests the Seamly chat SDK's conversation flow against mock HTTP engines: starting a
 * conversation, refusing to start one offline, queuing outgoing messages and read receipts, and
 * turning incoming message JSON into the shared conversation state. Seamly is configured once per
 * process. Koin then gets a MockEngine that serves a configuration and a conversation, and a
 * websocket client whose every request gets 404. The companion's request log and connectivity flow
 * are shared by all tests. tearDown ends any conversation, empties the outgoing channel and resets
 * state and connectivity, so each test starts from the same point.
 */
package nl.galsato.seamlysdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SettingsInitializer
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.respondError
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.galsato.seamlysdk.common.toCommonStateFlow
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import nl.galsato.seamlysdk.conversation.ConversationState
import nl.galsato.seamlysdk.exception.NoConnectionError
import nl.galsato.seamlysdk.model.ChatMessage
import nl.galsato.seamlysdk.model.action.MessagesRead
import nl.galsato.seamlysdk.websocket.model.incoming.message.CardAskMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.CarouselMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.ParticipantMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.UserMessage
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardActionAsk
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardActionNavigation
import nl.galsato.seamlysdk.websocket.model.incoming.message.body.card.action.CardActionTopic
import nl.galsato.seamlysdk.websocket.model.outgoing.OutgoingMessage
import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionRead
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessInfo
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessMessageWithPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeamlyConversationTest {

    companion object {
        /**
         * Every request the mock server receives, across all tests in the process; it is never
         * cleared, so tests read its first or last entry or compare its size before and after.
         */
        private val requests = mutableListOf<HttpRequestData>()
        /**
         * Connectivity that Seamly.configure observes; a test sets it to false to go offline, and
         * tearDown sets it back to true.
         */
        private val online = MutableStateFlow(true)

        /**
         * The account configuration; its conversations href is the exact path the conversation
         * POST goes to, as the start test checks.
         */
        private const val CONFIG_JSON = """{"config":{"agentParticipant":{"avatar":null,"name":"Agent"},"defaultLocale":"nl",
            "features":{},"preChat":[],"startChatIcon":null,"userParticipant":{"avatar":null,"name":"U"}},
            "_links":{"conversations":{"href":"/channels/api/v1/client/key-1/srv_id/s1/conversations"}}}"""

        /**
         * The reply to creating a conversation: no messages, an unread count of zero and links for
         * the conversation, socket and uploads.
         */
        private const val CONVERSATION_JSON = """{"conversation":{"accessToken":"token-1","id":"c1","messages":[],"participants":[],
            "service":null,"serviceData":{},"translation":{"enabled":false},"ui":{"resumeConversationPrompt":false},
            "unreadMessageCount":0,"userResponded":false},
            "_links":{"conversation":{"href":"/conv/c1"},"self":{"href":"/conv/c1"},"socket":{"href":"/socket/c1"},
            "uploads":{"href":"/conv/c1/uploads"}}}"""

        // The server and the socket stand in for the Seamly service; the socket never connects.
        private val server = MockEngine { request ->
            requests += request
            val json = headersOf(HttpHeaders.ContentType, "application/json")
            // Chosen by path suffix: ".../configs" gets the configuration with 200,
            // ".../conversations" gets the new conversation with 201 Created, and any other path
            // gets 404.
            when {
                request.url.encodedPath.endsWith("/configs") -> respond(CONFIG_JSON, HttpStatusCode.OK, json)
                request.url.encodedPath.endsWith("/conversations") -> respond(CONVERSATION_JSON, HttpStatusCode.Created, json)
                else -> respondError(HttpStatusCode.NotFound)
            }
        }
    }

    @Before
    fun setUp() {
        // Sets up the settings library with the Robolectric context, so that Settings, which holds
        // the stored conversation, can be used.
        SettingsInitializer().create(ApplicationProvider.getApplicationContext<Context>())
        // Seamly starts Koin once per process, as in the app.
        if (GlobalContext.getOrNull() == null) {
            // The host given here is the one every request must use, and the apiKey appears in
            // each request path.
            Seamly.configure(
                SeamlyConfiguration.Builder(apiKey = "key-1", host = "seamly.localhost").build(),
                online.toCommonStateFlow()
            )
            // Gives Koin the mock server as the HttpClientEngine and a websocket client that can
            // never connect, so no real network is reached.
            loadKoinModules(module {
                single<HttpClientEngine> { server }
                single<HttpClient>(named("websocket")) { HttpClient(MockEngine { respondError(HttpStatusCode.NotFound) }) { install(WebSockets) } }
            })
        }
        Thread.sleep(50)
    }

    @After
    fun tearDown() {
        // Ends an active conversation, because startConversation refuses to start a new one while
        // one is active.
        runBlocking { Seamly.conversation?.let { Seamly.endConversation() } }
        val outgoing = koin<Channel<Any>>()
        // Drains the outgoing channel, so the next test's tryReceive calls see only what that test
        // queued.
        while (outgoing.tryReceive().isSuccess) Unit
        // Writes a fresh state straight into Seamly, so messages and unread counts from processed
        // JSON do not carry over into the next test.
        Seamly._conversationState.value = ConversationState(hasWorkingInternetConnection = true)
        online.value = true
    }

    /**
     * Resolves T from the global Koin instance that Seamly started; the tests use it for the
     * outgoing channel, Settings and the message processors.
     */
    private inline fun <reified T : Any> koin(): T = KoinPlatform.getKoin().get()

    /**
     * Builds an incoming text message. occurredAt sets its place in the message order and
     * fromClient marks the user's own message. Messages built here still reach the state, so
     * parsing ignores the extra unknownField.
     */
    private fun agentText(id: String, at: Long, fromClient: Boolean = false) =
        """{"type":"message","payload":{"type":"text","id":"$id","occurredAt":$at,"fromClient":$fromClient,
            "participant":"p1","body":{"text":"tekst $id"},"unknownField":1}}"""

    @Test
    fun startConversationCreatesItOnTheConfiguredHostAndKeepsIt() = runBlocking {
        assertTrue(Seamly.startConversation().isSuccess)

        // The account configuration is fetched once per process, before the first conversation.
        assertEquals("/channels/api/v1/client/key-1/configs", requests.first().url.encodedPath)
        // The POST path equals the configuration's conversations href unchanged: 'key-1' comes
        // from the apiKey and 's1' from the served link.
        assertEquals("/channels/api/v1/client/key-1/srv_id/s1/conversations", requests.last().url.encodedPath)
        assertEquals(HttpMethod.Post, requests.last().method)
        // This also covers the configuration GET, not only the conversation POST.
        assertTrue(requests.all { it.url.host == "seamly.localhost" })
        assertTrue(Seamly.getConversationState().value.hasActiveConversation)
        // The stored conversation is what a restart restores.
        assertTrue(koin<Settings>().keys.any { it.startsWith("seamly_current_conversation") })

        // A second start is refused while one is active.
        assertTrue(Seamly.startConversation().isFailure)
    }

    @Test
    fun withoutInternetNoConversationIsStarted() = runBlocking {
        online.value = false
        // Gives the SDK time to see the connectivity change before the start is attempted.
        Thread.sleep(100)
        val sent = requests.size

        assertTrue(Seamly.startConversation().exceptionOrNull() is NoConnectionError)
        // An equal request count shows that the refusal happened before any HTTP call.
        assertEquals(sent, requests.size)
    }

    @Test
    fun messagesAreQueuedForTheSocketAndBlankOnesRefused() = runBlocking {
        Seamly.startConversation()
        val outgoing = koin<Channel<Any>>()

        // Whitespace-only text is refused and nothing is queued for it, as the single item
        // received below shows.
        assertTrue(Seamly.sendMessage(ChatMessage("   ")).isFailure)
        assertTrue(Seamly.sendMessage(ChatMessage("Hallo")).isSuccess)

        assertTrue(outgoing.tryReceive().getOrNull() is OutgoingMessage)
        // Only one item was queued: the OutgoingMessage for "Hallo". A second receive on the now
        // empty channel fails.
        assertTrue(outgoing.tryReceive().isFailure)
    }

    /**
     * No conversation is started here; the JSON goes straight to the message processor.
     */
    @Test
    fun incomingTextMessagesAreOrderedInTheStateAndOnlyAgentMessagesCountAsUnread() = runBlocking {
        val process = koin<ProcessMessageWithPayload>()

        // Processed out of order on purpose: the state sorts them by occurredAt, so u1 (10), m2
        // (20) and m3 (30) come out in that order.
        process(agentText("m2", at = 20))
        process(agentText("u1", at = 10, fromClient = true))
        process(agentText("m3", at = 30))

        val state = Seamly.getConversationState().value
        assertEquals(listOf("u1", "m2", "m3"), state.messages.map { it.id })
        assertTrue(state.messages[0] is UserMessage)
        assertTrue(state.messages[1] is ParticipantMessage)
        // Two unread: m2 and m3 are from the agent, and u1 has fromClient true, so it is not
        // counted.
        assertEquals(2, state.unreadMessageCount)

        // an info text counts as soon as it arrives
        koin<ProcessInfo>()("""{"type":"info","payload":{"type":"text","id":"i4","occurredAt":40,"body":{"text":"info"}}}""")
        // The info message raises the count from 2 to 3 without any other step.
        assertEquals(3, Seamly.getConversationState().value.unreadMessageCount)
    }

    @Test
    fun carouselCardsKeepTheActionOfTheirOwnType() = runBlocking {
        // Three cards, each with a different action type, to check that each card parses to its
        // own action subclass.
        koin<ProcessMessageWithPayload>()("""{"type":"message","payload":{"type":"carousel","id":"k1","occurredAt":1,
            "fromClient":false,"participant":"p1","body":{"cards":[
            {"action":{"type":"navigation","link":"https://example.com/tarieven","newTab":true},"buttonText":"Bekijk","image":"a.png"},
            {"action":{"type":"ask","ask":"Wat kost stroom?"},"buttonText":"Vraag","image":"b.png"},
            {"action":{"type":"topic","topic":"on_start_livechat","fallbackMessage":"Even geduld"},"buttonText":"Chat","image":"c.png"}]}}}""")

        // single() also asserts that the carousel is stored as exactly one message.
        val cards = (Seamly.getConversationState().value.messages.single() as CarouselMessage).payload.body.cards
        assertEquals("https://example.com/tarieven", (cards[0].action as CardActionNavigation).link)
        assertEquals("Wat kost stroom?", (cards[1].action as CardActionAsk).ask)
        assertEquals("on_start_livechat", (cards[2].action as CardActionTopic).topic)
    }

    @Test
    fun aCardWithAnAskActionIsKept() = runBlocking {
        koin<ProcessMessageWithPayload>()("""{"type":"message","payload":{"type":"card","id":"c1","occurredAt":1,
            "fromClient":false,"participant":"p1","body":{"action":{"type":"ask","ask":"Wat kost stroom?"},
            "buttonText":"Vraag","image":"b.png"}}}""")

        val card = Seamly.getConversationState().value.messages.single() as CardAskMessage
        assertEquals("Wat kost stroom?", card.payload.body.action.ask)
    }

    @Test
    fun malformedIncomingMessageIsSkippedWithoutChangingTheState() = runBlocking {
        // Truncated JSON: invoke must neither throw nor add anything to the state.
        koin<ProcessMessageWithPayload>().invoke("""{"type":"message","payload":{"type":"text","body":""")

        assertTrue(Seamly.getConversationState().value.messages.isEmpty())
    }

    @Test
    fun readMessagesLowerTheUnreadCountAndEachReceiptIsSentOnce() = runBlocking {
        // Started first so that sendAction has a conversation to send the receipts in.
        Seamly.startConversation()
        val process = koin<ProcessMessageWithPayload>()
        process(agentText("m1", at = 1))
        process(agentText("m2", at = 2))
        val outgoing = koin<Channel<Any>>()

        Seamly.sendAction(MessagesRead(listOf("m1")))
        // The same id a second time, with m1 already read.
        Seamly.sendAction(MessagesRead(listOf("m1")))

        // 2 agent messages unread, minus m1 once, gives 1; the repeated m1 does not lower it
        // again.
        assertEquals(1, Seamly.getConversationState().value.unreadMessageCount)
        assertEquals(listOf("m1"), (outgoing.tryReceive().getOrNull() as ActionRead).payload.events)
        // The second receipt is still queued, but m1 is already reported, so its events list is
        // empty.
        assertEquals(emptyList<String>(), (outgoing.tryReceive().getOrNull() as ActionRead).payload.events)
    }
}

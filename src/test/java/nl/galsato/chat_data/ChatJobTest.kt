package nl.galsato.chat_data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
import android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Paths
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.galsato.App
import nl.galsato.AppTestServer
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_presentation.ChatEntrance
import nl.galsato.chat_presentation.chat.ChatActivity
import nl.galsato.chat_presentation.chat.ChatViewModel
import nl.galsato.contact.ContactViewModel
import nl.galsato.feedback.FeedbackFragment
import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.conversation.repository.ConversationRepo
import nl.galsato.seamlysdk.conversation.use_case.RestoreConversation
import nl.galsato.seamlysdk.data.ConversationObject
import nl.galsato.shared.ui.SubActivity
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubchat.ChatServer

/**
 * The chat against its replacement service (stubs/chat), as the app joins it: the contact tab's chat status
 * configures the SDK, ChatActivity opens the conversation through ChatViewModel, the chat_domain use cases,
 * ChatRepositoryImpl and the SDK's REST calls and websocket.
 */
// The replacement serves TLS in this JVM with the JDK's provider, whose start fails with Conscrypt
// installed first (Conscrypt's EC parameters refuse the JDK's binary-field curves)
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {

    @Test
    fun conversationKeepsTextAndFileAcrossAReconnectAndEndsAtTheService() {
        val app = ApplicationProvider.getApplicationContext<App>()
        AppTestServer.signIn()
        // The contact tab shows the chat's status (GetChatStatus), which configures the SDK before the chat opens
        val tab = Robolectric.buildActivity(
            SubActivity::class.java, SubActivity.getStartIntent(app, FeedbackFragment::class, allowNoAccount = true)
        ).setup().get()
        ViewModelProvider(tab)[ContactViewModel::class.java]
        // Android's part: the device has a network with internet, which the SDK's callback hears of
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCallbacksEnabled(true)
        shadowOf(connectivity).setNetworkCapabilities(
            ShadowNetwork.newInstance(1),
            ShadowNetworkCapabilities.newInstance().also { capabilities ->
                listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_NOT_RESTRICTED, NET_CAPABILITY_TRUSTED, NET_CAPABILITY_NOT_VPN, NET_CAPABILITY_NOT_VCN_MANAGED)
                    .forEach { shadowOf(capabilities).addCapability(it) }
            }
        )
        AppTestServer.idleUntil { Seamly.getConversationState().value.hasWorkingInternetConnection }

        val activity = Robolectric.buildActivity(
            ChatActivity::class.java, ChatActivity.getStartIntent(app, ChatEntrance.Resume)
        ).create().get()
        val chat = ViewModelProvider(activity)[ChatViewModel::class.java]
        // Created only, the screen's Compose content does not run: this collects its state as it would
        val screen = chat.viewModelScope.launch { chat.uiState.collect {} }
        fun sent() = chat.uiState.value.messages.filterIsInstance<ChatMessage.ClientTextMessage>().map { it.text }

        // The service's welcome (stubs/chat/data.json) and its upload settings
        AppTestServer.idleUntil { chat.uiState.value.messages.any { it is ChatMessage.RemoteTextMessage } }
        assertTrue(chat.uiState.value.settings.uploadEnabled)

        chat.sendChatMessage("Mijn meterstand klopt niet")
        chat.uploadFile("meterstand 12345".toByteArray(), "meterstand.pdf", "application/pdf")
        val text = listOf("Mijn meterstand klopt niet", "Bestand is verstuurd")
        AppTestServer.idleUntil { sent().containsAll(text) }

        // The socket drops: the SDK attaches again with its access token, then rebuilds the conversation
        // from the service's history, as it does when the app starts again with a stored conversation
        chatServer.dropSockets()
        AppTestServer.idleUntil { !Seamly.getConversationState().value.isConnected }
        AppTestServer.idleUntil { Seamly.getConversationState().value.isConnected }
        runBlocking { assertNotNull(KoinPlatform.getKoin().get<RestoreConversation>()(Seamly.hasWorkingInternetConnection)) }
        AppTestServer.idleUntil { sent() == text }

        val response = Seamly.conversation!!.conversationResponse
        var ended = false
        chat.endChatConversation { ended = true }
        AppTestServer.idleUntil { ended }
        // The service ended it: the conversation is no longer to be had
        val stored = ConversationObject(response.links.conversation.href, response.conversation.accessToken)
        assertNull(runBlocking { KoinPlatform.getKoin().get<ConversationRepo>().restoreConversation(stored) })
        screen.cancel()
    }

    companion object {
        private lateinit var chatServer: ChatServer

        @BeforeClass @JvmStatic
        fun startServers() {
            AppTestServer.start()
            chatServer = ChatServer.start(0, Paths.get("stubs/chat/data.json")).also { it.pointAppHere() }
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            chatServer.stop()
            AppTestServer.stop()
        }
    }
}

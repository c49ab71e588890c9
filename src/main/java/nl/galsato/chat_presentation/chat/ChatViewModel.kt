/*
 * Builds the chat screen's state and passes user actions to domain use cases. Four injected
 * streams (settings, messages, connection state and stored e-mail) are merged into one ChatUiState
 * flow, which also copies the e-mail into a Compose state field. Each action method launches a
 * coroutine in viewModelScope, so it returns at once and is cancelled when the ViewModel is
 * cleared. Start and end report back only through their callbacks, and only on success.
 */
package nl.galsato.chat_presentation.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.galsato.chat_domain.use_case.EndConversation
import nl.galsato.chat_domain.use_case.GetConnectionState
import nl.galsato.chat_domain.use_case.GetConversation
import nl.galsato.chat_domain.use_case.GetSettings
import nl.galsato.chat_domain.use_case.GetUserEmailAddress
import nl.galsato.chat_domain.use_case.SendAction
import nl.galsato.chat_domain.use_case.SendFile
import nl.galsato.chat_domain.use_case.SendMessage
import nl.galsato.chat_domain.use_case.StartConversation
import nl.galsato.chat_domain.use_case.StartLiveChat

class ChatViewModel @Inject constructor(
    getSettings: GetSettings,
    getConversation: GetConversation,
    getConnectionState: GetConnectionState,
    getUserEmailAddress: GetUserEmailAddress,
    private val startConversation: StartConversation,
    private val endConversation: EndConversation,
    private val sendMessage: SendMessage,
    private val sendAction: SendAction,
    private val sendFile: SendFile,
    private val startLiveChat: StartLiveChat,
) : ViewModel() {

    /**
     * Set only inside the combine lambda, so it keeps a stale value while nothing collects
     * uiState; a null stored address becomes an empty string.
     */
    var emailAddress by mutableStateOf("")

    /**
     * combine emits only after every source flow has emitted once, and until then collectors see
     * the default ChatUiState. WhileSubscribed(5000) keeps the sources running for five seconds
     * after the last collector leaves, so a quick configuration change does not restart them.
     */
    var uiState: StateFlow<ChatUiState> = combine(
        getSettings(),
        getConversation(),
        getConnectionState(),
        getUserEmailAddress(),
    ) { settings, messages, conversationState, userEmailAddress ->
        ChatUiState(
            currentParticipant = conversationState.participant,
            settings = settings,
            messages = messages,
            hasInternet = conversationState.hasWorkingInternetConnection
        ).also {
            emailAddress = userEmailAddress ?: ""
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ChatUiState()
    )

    fun startChatConversation(
        onStarted: () -> Unit,
    ) {
        viewModelScope.launch {
            val result = startConversation()
            // A failed result is dropped here, and onStarted is then never called.
            if (result.isSuccess) {
                onStarted()
            }
        }
    }

    fun startBeginLiveChat() {
        viewModelScope.launch {
            startLiveChat()
        }
    }

    fun endChatConversation(
        onEnded: () -> Unit,
    ) {
        viewModelScope.launch {
            val result = endConversation()
            if (result.isSuccess) {
                onEnded()
            }
        }
    }

    fun sendChatMessage(message: String) {
        viewModelScope.launch {
            sendMessage(message)
        }
    }

    fun sendChatAction(action: SendAction.Action) {
        viewModelScope.launch {
            sendAction(action)
        }
    }

    fun uploadFile(
        bytes: ByteArray,
        name: String,
        mimeType: String,
    ) {
        viewModelScope.launch {
            sendFile(bytes, name, mimeType)
        }
    }
}

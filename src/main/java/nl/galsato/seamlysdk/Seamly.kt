/*
 * Seamly is the SDK's single entry point, and configure must run before anything else. It starts
 * Koin, mirrors connectivity into the conversation state and launches a restore of a saved
 * conversation. At most one conversation is held at a time. The restore and startConversation both
 * set it under conversationMutex and then call handleConversation, which flags the state and
 * connects the web socket in the SDK's own scope. The other methods check for an active
 * conversation and pass work to injected use cases, the repo or the conversation itself.
 */
package nl.galsato.seamlysdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nl.galsato.seamlysdk.account.exception.NoAccountConfiguration
import nl.galsato.seamlysdk.common.CommonStateFlow
import nl.galsato.seamlysdk.common.toCommonStateFlow
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import nl.galsato.seamlysdk.conversation.Conversation
import nl.galsato.seamlysdk.conversation.ConversationState
import nl.galsato.seamlysdk.conversation.exception.ConversationAlreadyStartedException
import nl.galsato.seamlysdk.conversation.exception.NoActiveConversationException
import nl.galsato.seamlysdk.conversation.repository.ConversationRepo
import nl.galsato.seamlysdk.conversation.use_case.RestoreConversation
import nl.galsato.seamlysdk.data.toConversationObject
import nl.galsato.seamlysdk.exception.BlankMessageNotSupportedException
import nl.galsato.seamlysdk.exception.NoConnectionError
import nl.galsato.seamlysdk.model.ChatMessage
import nl.galsato.seamlysdk.model.ConversationDetails
import nl.galsato.seamlysdk.model.UploadFile
import nl.galsato.seamlysdk.model.action.ChatAction
import nl.galsato.seamlysdk.modules.appModule
import nl.galsato.seamlysdk.modules.apiModule
import nl.galsato.seamlysdk.modules.platformModule
import nl.galsato.seamlysdk.account.accountModule
import nl.galsato.seamlysdk.conversation.conversationModule
import nl.galsato.seamlysdk.data.settingsMultiplatformModule
import nl.galsato.seamlysdk.websocket.webSocketModule
import nl.galsato.seamlysdk.websocket.ContextBuilder
import nl.galsato.seamlysdk.websocket.model.outgoing.outgoingMessage
import nl.galsato.seamlysdk.websocket.use_case.ProcessOutgoingAction
import nl.galsato.seamlysdk.websocket.use_case.SendAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.startKoin

object Seamly : SeamlyInterface, KoinComponent {

    /**
     * Assigned in configure; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var configuration: SeamlyConfiguration
    /**
     * Null means no active conversation; set by startConversation or the restore, cleared by
     * endConversation.
     */
    internal var conversation: Conversation? = null
    /**
     * Assigned in configure; startConversation reads its value, so it fails before configure has
     * run.
     */
    internal lateinit var hasWorkingInternetConnection: StateFlow<Boolean>

    /**
     * SupervisorJob keeps one failing launched child from cancelling the scope or its other
     * children.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default) + SupervisorJob()

    /**
     * Resolved lazily through Koin on first use, so it needs the startKoin call in configure to
     * have run.
     */
    private val conversationRepo: ConversationRepo by inject()

    /**
     * Makes the null check and assignment of conversation atomic between startConversation and the
     * restore coroutine.
     */
    private val conversationMutex = Mutex()

    /**
     * Exposed read-only through getConversationState; updated here and in handleConversation.
     */
    internal val _conversationState = MutableStateFlow(ConversationState())

    private val sendAction: SendAction by inject()

    private val outgoingActionProcessor: ProcessOutgoingAction by inject()

    @JvmStatic
    fun configure(
        config: SeamlyConfiguration,
        isConnected: CommonStateFlow<Boolean>
    ) {
        configuration = config

        startKoin {
            modules(
                appModule,
                apiModule,
                webSocketModule,
                accountModule,
                conversationModule,
                settingsMultiplatformModule,
                platformModule,
            )
        }

        // Eagerly starts collecting at once, so the state follows connectivity even without
        // subscribers; the value stays false until the first upstream value arrives, and
        // startConversation returns NoConnectionError meanwhile.
        hasWorkingInternetConnection =
            isConnected.onEach { connected ->
                _conversationState.update {
                    it.copy(
                        hasWorkingInternetConnection = connected
                    )
                }
            }.stateIn(coroutineScope, SharingStarted.Eagerly, false)

        val restoreConversation: RestoreConversation = get()
        coroutineScope.launch {
            // A null result means nothing to restore, so conversation stays untouched.
            val restored = restoreConversation.invoke(isConnected) ?: return@launch
            conversationMutex.withLock {
                // A conversation started meanwhile takes precedence over the restored one.
                if (conversation != null) return@launch
                conversation = restored
                handleConversation()
            }
        }
    }

    override fun getConversationState(): CommonStateFlow<ConversationState> {
        return _conversationState.toCommonStateFlow()
    }

    @Throws(NoAccountConfiguration::class)
    override suspend fun startConversation(
        details: ConversationDetails
    ): Result<Unit> {
        // The early returns leave startConversation directly; withLock still releases the mutex.
        return conversationMutex.withLock {
            if (conversation != null) {
                return Result.failure(ConversationAlreadyStartedException())
            }

            if (!hasWorkingInternetConnection.value) {
                return Result.failure(NoConnectionError())
            }

            // A null from the repo yields a plain Exception failure and leaves conversation null.
            conversation = conversationRepo.createConversation(details)
                ?: return Result.failure(Exception())

            handleConversation()
            Result.success(Unit)
        }
    }

    /**
     * Runs while conversationMutex is held by its callers.
     */
    private suspend fun handleConversation() {
        _conversationState.update {
            it.copy(
                hasActiveConversation = conversation != null
            )
        }
        // The web socket connection runs in the SDK scope, not the caller's
        coroutineScope.launch {
            // The safe call skips connecting if conversation was cleared before this coroutine
            // ran.
            conversation?.connectWebSocket(hasWorkingInternetConnection)
        }
    }

    override suspend fun sendMessage(chatMessage: ChatMessage): Result<Unit> {
        if (conversation == null) {
            return Result.failure(NoActiveConversationException())
        }

        // Blank includes whitespace only, so "   " is rejected while " a " is sent.
        if (chatMessage.text.isBlank()) {
            return Result.failure(BlankMessageNotSupportedException())
        }

        outgoingMessage(
            chatMessage.text
        ).let {
            // The message goes through the sendAction use case, not the conversation object, and
            // its outcome is not checked before Success is returned.
            sendAction.invoke(it)
        }
        return Result.success(Unit)
    }

    override suspend fun sendFile(file: UploadFile): Result<Unit> {
        val currentConversation = conversation ?: return Result.failure(
            NoActiveConversationException()
        )
        // The upload's outcome is not inspected; Success only means the call returned without
        // throwing.
        conversationRepo.uploadFile(currentConversation.conversationResponse, file)
        return Result.success(Unit)
    }

    /**
     * Unlike the other send methods, no active-conversation check happens here; the result is
     * whatever the processor returns.
     */
    override suspend fun sendAction(action: ChatAction) = outgoingActionProcessor.invoke(
        action = action
    )

    override suspend fun setContext(contextBuilder: ContextBuilder): Result<Unit> {
        val currentConversation = conversation ?: return Result.failure(
            NoActiveConversationException()
        )

        // The built context is sent as a message on the current conversation.
        contextBuilder.build().let { context ->
            currentConversation.sendMessage(context)
        }

        return Result.success(Unit)
    }

    override suspend fun endConversation(): Result<Unit> {
        val currentConversation = conversation ?: return Result.failure(
            NoActiveConversationException()
        )
        // The conversation is ended first, then its stored copy is removed, then the field is
        // cleared; an exception along the way leaves the field set.
        currentConversation.end()

        currentConversation.conversationResponse
            .toConversationObject()
            .let {
                conversationRepo.removeConversation(it)
            }

        conversation = null
        return Result.success(Unit)
    }
}

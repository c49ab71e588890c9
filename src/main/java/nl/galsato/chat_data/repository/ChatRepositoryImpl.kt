/*
 * Turns the conversation state stream from `seamly` into domain flows for chat settings,
 * connection status and the message list, and passes user commands such as messages, actions,
 * files, start and end to the same client. Each flow property calls getConversationState() again
 * on every access and maps each state it emits. Collecting `settings` also has a side effect: it
 * sends the user's context once per connected, active conversation, guarded by the isContextSet
 * flag. endConversation resets that flag, so a later conversation sends the context again. Only
 * startConversation rewrites a client result; the other commands return theirs unchanged.
 */
package nl.galsato.chat_data.repository

import android.os.Build
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.chat_data.mapper.toChatMessage
import nl.galsato.chat_data.mapper.toChatParticipant
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.chat_domain.model.ChatSettings
import nl.galsato.chat_domain.model.ConnectionState
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.SendAction
import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.conversation.exception.ConversationAlreadyStartedException
import nl.galsato.seamlysdk.model.ParticipantInteraction
import nl.galsato.seamlysdk.model.UploadFile
import nl.galsato.seamlysdk.model.action.MessagesRead
import nl.galsato.seamlysdk.model.action.PickChoice
import nl.galsato.seamlysdk.model.action.SendTranscript
import nl.galsato.seamlysdk.model.action.SetTopic
import nl.galsato.seamlysdk.model.action.UserIsTyping
import nl.galsato.seamlysdk.success
import nl.galsato.seamlysdk.websocket.ContextBuilder
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.repositories.UserDataRepository

class ChatRepositoryImpl @Inject constructor(
    private val seamly: Seamly
) : ChatRepository {

    /**
     * This flag is set only inside the settings mapping, so the context is sent only while
     * something collects `settings`.
     */
    private var isContextSet = false

    override val settings: Flow<ChatSettings> get() = seamly.getConversationState().map { conversationState ->
        // The user context is sent once per active, connected conversation
        if (!isContextSet && conversationState.hasActiveConversation && conversationState.isConnected) {
            // The flag changes only after setContext returns, so if setContext throws it stays
            // false and a re-collected flow tries again.
            setContext()
            isContextSet = true
        }

        // Absent options fall back to defaults: a text limit of 1000, an upload size of 10 * 1024
        // * 1024 = 10,485,760, and an empty list of allowed MIME types.
        ChatSettings(
            textLimit = conversationState.serviceSettings.options.text.limit ?: 1000,
            uploadEnabled = conversationState.serviceSettings.options.upload.enabled,
            uploadMaxSize = conversationState.serviceSettings.options.upload.maxSize ?: (10 * 1024 * 1024),
            uploadAllowedMimeTypes = conversationState.serviceSettings.options.upload.allowedMimeTypes ?: emptyList(),
        )
    }

    /**
     * Participant stays null when the state has none.
     */
    override val connectionState: Flow<ConnectionState> get() = seamly.getConversationState().map { conversationState ->
        ConnectionState(
            isConnected = conversationState.isConnected,
            hasWorkingInternetConnection = conversationState.hasWorkingInternetConnection,
            hasActiveConversation = conversationState.hasActiveConversation,
            unreadCount = conversationState.unreadMessageCount,
            participant = conversationState.participant?.toChatParticipant()
        )
    }

    override val conversation: Flow<List<ChatMessage>> get() = seamly.getConversationState().map { conversationState ->
        mutableListOf<ChatMessage>().apply {
            // The full participant list is passed to each message so its sender can be resolved.
            addAll(conversationState.messages.map { it.toChatMessage(conversationState.listOfParticipants) })

            // The typing entry is added after all real messages, so it always ends the list.
            when(conversationState.participantInteraction) {
                ParticipantInteraction.Typing -> add(ChatMessage.IsTyping(participant = conversationState.participant.toChatParticipant()))
                else -> Unit
            }
        }
    }

    // An already started conversation counts as a successful start
    override suspend fun startConversation(): Result<Unit> = seamly.startConversation().let { result ->
        if (result.exceptionOrNull() is ConversationAlreadyStartedException) {
            // This uses the imported `success` helper to build a Unit success from the
            // already-started failure.
            Result.success()
        } else if (result.isSuccess) {
            // Any success is normalised to a fresh Unit success.
            Result.success()
        } else {
            // Other failures are returned unchanged.
            result
        }
    }

    /**
     * Builds context variables from the active account's user data and the device's Build fields,
     * then sends them through `seamly`.
     */
    private suspend fun setContext() {
        val user = UserDataRepository.getUser(
            AccountModule.requireActiveAccount()
        )

        seamly.setContext(
            ContextBuilder()
                .addVariable("CustomerNumber", user.customerId)
                .addVariable("customer_alias", user.customerId)
                .addVariable("name", user.fullName)
                .addVariable("Conversational", "App")
                .addVariable(
                    "Profiles", when {
                        // isMKB is checked first, so a user who is both MKB and prospect gets
                        // "App_mkb".
                        user.isMKB -> "App_mkb"
                        user.isProspect -> "App_prospect"
                        else -> "App"
                    }
                )
                .addVariable("escalationGroup", when(user.isMKB) {
                    // The escalation group depends only on isMKB; prospect status does not affect
                    // it.
                    true -> "zzp_mkb"
                    false -> "thuis"
                })
                .addVariable("Appversie", "5.24.6")
                .addVariable("Apparaat", "${Build.BRAND} ${Build.MODEL}")
                .addVariable("Platform", "Android ${Build.VERSION.RELEASE}")
        )
    }

    /**
     * `also` runs whatever the result is, so the flag is cleared even when ending fails.
     */
    override suspend fun endConversation(): Result<Unit> = seamly.endConversation().also {
        isContextSet = false
    }

    override suspend fun sendMessage(
        message: String
    ): Result<Unit> = seamly.sendMessage(
        chatMessage = nl.galsato.seamlysdk.model.ChatMessage(
            text = message
        )
    )

    /**
     * The `when` maps each domain action onto the matching SDK action type.
     */
    override suspend fun sendAction(
        action: SendAction.Action
    ): Result<Unit> = seamly.sendAction(
        action = when (action) {
            is SendAction.Action.PickChoice -> PickChoice(
                transactionId = action.choice.transactionId,
                originMessageId = action.choice.originMessageId,
                choiceId = action.choice.choiceId,
                choseAgain = false,
            )
            is SendAction.Action.MessagesRead -> MessagesRead(action.readMessageIds)
            is SendAction.Action.UserIsTyping -> UserIsTyping(currentMessage = action.currentMessage)
            is SendAction.Action.SetTopic -> SetTopic(
                topic = action.topic,
                fallbackMessage = action.fallbackMessage
            )
            is SendAction.Action.SendTranscript -> SendTranscript(
                email = action.emailAddress
            )
        }
    )

    /**
     * The bytes are forwarded as given; nothing here checks them against the uploadMaxSize or
     * uploadAllowedMimeTypes from `settings`.
     */
    override suspend fun sendFile(
        bytes: ByteArray,
        filename: String,
        mimeType: String,
    ): Result<Unit> = seamly.sendFile(
        UploadFile(
            bytes = bytes,
            name = filename,
            mimeType = mimeType
        )
    )

    /**
     * This flow reads from UserDataRepository rather than `seamly`.
     */
    override val userEmailAddress: Flow<String> get() = UserDataRepository.getUserFlow().map {
        // Emits an empty address while there is no user or the user has no email.
        it?.email ?: ""
    }
}

/*
 * Restores a locally stored conversation once a connection is available, then rebuilds the shared
 * conversation state from the server's response. The stored object is read first, and the call
 * then suspends until the connection flow reports true. After that the repository restores the
 * conversation, and a null result discards the local copy. On success the state is reset with
 * isRestoring set, service settings are mapped, messages are replayed through the websocket
 * processors, and the participant list is replaced. The reset has to come first, because it drops
 * every other field of the state.
 */
package nl.galsato.seamlysdk.conversation.use_case.impl

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.api.models.ConversationResponseConversation
import nl.galsato.seamlysdk.api.models.ConversationResponseConversationMessagesInner
import nl.galsato.seamlysdk.conversation.Conversation
import nl.galsato.seamlysdk.conversation.ConversationState
import nl.galsato.seamlysdk.conversation.datasource.LocalConversationDataSource
import nl.galsato.seamlysdk.conversation.repository.ConversationRepo
import nl.galsato.seamlysdk.conversation.use_case.RestoreConversation
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.conversation.use_case.mapper.ServiceSettingsMapper
import nl.galsato.seamlysdk.websocket.model.incoming.participant.Participant
import nl.galsato.seamlysdk.websocket.model.incoming.participant.TranslatedIntroduction
import nl.galsato.seamlysdk.websocket.model.incoming.service.Entry
import nl.galsato.seamlysdk.websocket.model.incoming.servicedata.ServiceDataService
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessInfo
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessMessageWithPayload
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessParticipant
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RestoreConversationImpl(private val localDataSource: LocalConversationDataSource, private val conversationRepo: ConversationRepo) : RestoreConversation, KoinComponent {

    /**
     * These processors are resolved through Koin on first use rather than passed to the
     * constructor.
     */
    private val processMessage: ProcessMessageWithPayload by inject()
    private val processParticipant: ProcessParticipant by inject()
    private val processInfo: ProcessInfo by inject()
    private val updateConversation: UpdateConversation by inject()

    override suspend fun invoke(isConnected: StateFlow<Boolean>): Conversation? {
        val conversationObject = localDataSource.getConversation() ?: return null
        // Suspends until isConnected holds true, and returns at once if it already does. When
        // nothing is stored, the function has already returned null without waiting.
        isConnected.first { it }

        val conversation = conversationRepo.restoreConversation(conversationObject)
        if (conversation == null) {
            // After a failed restore the stored copy is removed, so later calls return null
            // straight away without waiting for a connection.
            localDataSource.discardConversation()
            return conversation
        }

        resetConversationState()

        setServiceSettings(conversation.conversationResponse.conversation)

        setMessages(conversation.conversationResponse.conversation.messages)

        setParticipants(conversation.conversationResponse.conversation)

        return conversation
    }

    private fun resetConversationState() {
        // Builds a fresh ConversationState that keeps only the two connectivity flags, so anything
        // left from an earlier conversation falls back to the constructor defaults.
        updateConversation { state ->
            ConversationState(
                isConnected = state.isConnected,
                hasWorkingInternetConnection = state.hasWorkingInternetConnection,
                isRestoring = true
            )
        }
    }

    private fun setServiceSettings(conversationResponseConversation: ConversationResponseConversation) {
        updateConversation { conversationState ->
            val mapped = with(ServiceSettingsMapper) { conversationResponseConversation.mapApiToSocket() }
            // An empty Entry is stored when the mapper yields null, so serviceSettings is set on
            // every successful restore.
            conversationState.copy(serviceSettings = mapped ?: Entry())
        }
    }

    private suspend fun setMessages(messages: List<ConversationResponseConversationMessagesInner>) {
        // The list is walked from its last element to its first, so a list [c, b, a] is processed
        // as a, b, c.
        messages.reversed().forEach { conversationResponseMessage ->
            // Re-encoded so the websocket message processors can handle it
            val json = Json.encodeToString(conversationResponseMessage)

            // Types other than message, participant and info are skipped.
            when (conversationResponseMessage.type) {
                ConversationResponseConversationMessagesInner.Type.message -> processMessage.invoke(json)
                ConversationResponseConversationMessagesInner.Type.participant -> processParticipant.invoke(json)
                ConversationResponseConversationMessagesInner.Type.info -> processInfo.invoke(json)
                else -> { }
            }
        }
    }

    private fun setParticipants(conversationResponseConversation: ConversationResponseConversation) {
        // Replaces listOfParticipants outright with the response's participants. Because this runs
        // after the message replay, it wins over anything the replay stored there.
        updateConversation { conversationState ->
            conversationState.copy(listOfParticipants = conversationResponseConversation.participants.map {
                Participant(
                    avatar = it.avatar,
                    id = it.id,
                    introduction = it.introduction,
                    name = it.name,
                    service = ServiceDataService(
                        name = it.service.name,
                        serviceSessionId = it.service.serviceSessionId
                    ),
                    translatedIntroduction = it.translatedIntroduction?.let {
                        // The direction enum is stored as its raw value.
                        TranslatedIntroduction(
                            data = it.data,
                            direction = it.direction.value,
                            locale = it.locale
                        )
                    },
                    variables = it.variables
                )
            })
        }
    }
}

/*
 * Keeps one conversation's websocket session running and reconnects it. connectWebSocket waits
 * until the connection flow reports online, then opens a WSS socket and attaches the channel with
 * the conversation's access token. If the attach succeeds, it starts the conversation and runs a
 * sender, a reader and a keep-alive job side by side. Outgoing messages pass through an injected
 * channel: sendMessage and end write to it, and the sender job drains it. tryReconnect links end,
 * a rejected attach and the reconnect loop, and timeOut sets the pause between attempts.
 */
package nl.galsato.seamlysdk.conversation

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.receiveDeserialized
import io.ktor.client.plugins.websocket.sendSerialized
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.URLProtocol
import io.ktor.http.path
import io.ktor.websocket.close

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

import nl.galsato.seamlysdk.success
import nl.galsato.seamlysdk.api.models.ConversationResponse
import nl.galsato.seamlysdk.api.models.ConversationResponseConversation
import nl.galsato.seamlysdk.configuration.domain.model.SeamlyConfiguration
import nl.galsato.seamlysdk.conversation.use_case.ResetConversation
import nl.galsato.seamlysdk.conversation.use_case.UpdateConversation
import nl.galsato.seamlysdk.websocket.model.CloseConnection
import nl.galsato.seamlysdk.websocket.model.incoming.AttachChannelResponse
import nl.galsato.seamlysdk.websocket.model.outgoing.AttachChannel
import nl.galsato.seamlysdk.websocket.model.outgoing.AttachChannelPayload
import nl.galsato.seamlysdk.websocket.model.outgoing.StartConversation
import nl.galsato.seamlysdk.websocket.use_case.KeepAlive
import nl.galsato.seamlysdk.websocket.use_case.ProcessIncomingMessages
import nl.galsato.seamlysdk.websocket.use_case.SendOutgoingMessages

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

public class Conversation(public val conversationResponse: ConversationResponse) : KoinComponent {


    /**
     * Only the catch block changes this, and only upwards: 100 ms becomes 200, 300, 400, then
     * stays at 500 ms after the fourth failure, including for retries after later successful
     * sessions.
     */
    private var timeOut = 100.milliseconds

    private val client: HttpClient by inject(named("websocket"))
    internal val config: SeamlyConfiguration by inject()

    /**
     * Buffers messages between sendMessage and the sender job, so messages sent while no session
     * is open wait here or suspend the caller, depending on the channel's capacity.
     */
    private val outgoingMessageChannel: Channel<Any> by inject()

    internal val updateConversation: UpdateConversation by inject()
    internal val resetConversation: ResetConversation by inject()

    /**
     * end and a rejected attach set this to false so the loop stops after the current attempt; the
     * loop then sets it back to true so a later connectWebSocket call reconnects normally.
     */
    var tryReconnect: Boolean = true

    public tailrec suspend fun connectWebSocket(
        internetConnectionFlow: Flow<Boolean>,
    ) {
        // Suspends until the flow emits true. This call is outside the try, so if the flow
        // completes without a true value, the NoSuchElementException from first leaves the method.
        internetConnectionFlow.first { it == true }

        try {
            client
                .webSocket({
                               url {
                                   host = config.host
                                   protocol = URLProtocol.WSS
                                   // The socket path comes from the link in the conversation
                                   // response, while the host comes from configuration.
                                   path(conversationResponse.links.socket.href)
                               }

                           }) {

                    val attachResponse =
                        attachChannel(
                            this,
                            conversationResponse.conversation,
                        )

                    // A rejected attach resets the conversation and closes the socket without
                    // retrying; the code after the try still marks the conversation disconnected.
                    if (attachResponse.payload.success.not()) {
                        tryReconnect = false
                        resetConversation.invoke()
                        this.close()
                        return@webSocket
                    }

                    // StartConversation is sent only after a successful attach.
                    startConversation(this)

                    val sendOutgoingMessagesJob =
                        launch { sendOutgoingMessage(this@webSocket) }
                    // A socket that the server closes ends the reader, which then stops the sender
                    val processIncomingMessagesJob =
                        launch { processIncomingMessages(this@webSocket); sendOutgoingMessagesJob.cancel() }
                    val keepAliveJob = launch { keepAlive() }

                    updateConversation.invoke {
                        it.copy(isConnected = true)
                    }

                    // The session stays open as long as the outgoing sender runs. When it returns or
                    // is stopped, the reader and keep-alive jobs are stopped so the block can finish and the
                    // socket can close.
                    sendOutgoingMessagesJob.join()

                    processIncomingMessagesJob.cancelAndJoin()
                    keepAliveJob.cancelAndJoin()

                }

        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the caller stops the loop, instead of
            // being counted as a failed attempt that triggers a reconnect.
            if (e is CancellationException) {
                throw e
            }
            println(e)
            // Back off by 100 ms per failed attempt, capped at 500 ms
            timeOut = (timeOut + 100.milliseconds).coerceAtMost(500.milliseconds)

        }

        // Runs after every attempt, whether it failed or not, so isConnected is true only while a
        // session is open.
        updateConversation.invoke {
            it.copy(isConnected = false)
        }

        if (tryReconnect.not()) {
            tryReconnect = true
        } else {
            delay(timeOut)
            // Because this tail call is compiled into a loop, repeated reconnects do not grow the
            // stack.
            connectWebSocket(internetConnectionFlow = internetConnectionFlow)
        }
    }

    public suspend fun end() {
        // Cleared before CloseConnection is queued, so the loop does not reconnect when the
        // current session ends.
        tryReconnect = false
        sendMessage(CloseConnection())
        resetConversation.invoke()
    }

    /**
     * Returns success as soon as the message is queued, not when it reaches the socket; if the
     * send throws, the exception propagates instead of being returned as a failure.
     */
    public suspend fun sendMessage(message: Any): Result<Unit> {
        outgoingMessageChannel.send(message)
        return Result.success()
    }

    internal suspend fun attachChannel(
        session: DefaultClientWebSocketSession,
        conversation: ConversationResponseConversation,
    ): AttachChannelResponse {
        session.sendSerialized(
            AttachChannel(
                AttachChannelPayload(conversation.accessToken)
            )
        )
        // This assumes the first frame after AttachChannel is the attach reply. A frame that does
        // not deserialize throws, and the catch in connectWebSocket counts it as a failed attempt.
        return session.receiveDeserialized<AttachChannelResponse>()
    }

    internal suspend fun startConversation(session: DefaultClientWebSocketSession) {
        session.sendSerialized(StartConversation())
    }

    private suspend fun sendOutgoingMessage(session: DefaultClientWebSocketSession) =
        get<SendOutgoingMessages> { parametersOf(session) }.invoke()

    internal suspend fun keepAlive() =
        get<KeepAlive> {
            // The keep-alive use case receives the configured ping interval as its parameter.
            parametersOf(config.pingIntervalInSeconds)
        }.invoke()

    private suspend fun processIncomingMessages(session: DefaultClientWebSocketSession): Result<Any?> {

        // One instance is bound to this session and reused for every retry in the loop below.
        val processIncomingMessages = get<ProcessIncomingMessages> { parametersOf(session) }

        var result = processIncomingMessages.invoke()

        // Messages that fail to deserialize are skipped; any other outcome ends processing
        while (result.isFailure && result.exceptionOrNull() is SerializationException) {
            result = processIncomingMessages.invoke()
        }
        return result
    }
}

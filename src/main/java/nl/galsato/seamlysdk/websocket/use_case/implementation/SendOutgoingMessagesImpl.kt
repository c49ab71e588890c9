/*
 * Drains a shared channel of outgoing items and writes each one to a Ktor websocket session as a
 * serialized frame, until a CloseConnection item arrives or an exception is thrown. The loop runs
 * in the caller's coroutine and suspends while the channel is empty, while other components put
 * items on the same channel. An exception ends sending and is returned as a failed Result rather
 * than rethrown.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.converter
import io.ktor.serialization.WebsocketConverterNotFoundException
import io.ktor.serialization.suitableCharset
import io.ktor.util.reflect.typeInfo
import io.ktor.websocket.close

import kotlinx.coroutines.channels.Channel

import nl.galsato.seamlysdk.success
import nl.galsato.seamlysdk.websocket.model.CloseConnection
import nl.galsato.seamlysdk.websocket.model.outgoing.OutgoingMessage
import nl.galsato.seamlysdk.websocket.use_case.SendOutgoingMessages

import org.koin.core.component.KoinComponent

internal class SendOutgoingMessagesImpl(
    private val outgoingMessageChannel: Channel<Any>,
    private val webSocketSession: DefaultClientWebSocketSession
) : SendOutgoingMessages, KoinComponent {

    override suspend operator fun invoke(): Result<Unit> {
        try {
            for (message in outgoingMessageChannel) {
                when (message) {
                    is OutgoingMessage -> sendFrame(message)
                    is CloseConnection -> {
                        // Breaking after close means any items still queued in the channel are
                        // never sent.
                        webSocketSession.close(); break
                    }
                    else -> sendFrame(message)
                }
            }
        } catch (e: Exception) {
            println("Sending messages ended with exception $e")
            return Result.failure(e)
        }
        println("Sending messages ended normally")
        return Result.success()
    }

    /**
     * Serializes with the session's converter, using the charset from the request headers and the
     * static type T, which is Any for the else branch. Throws when no converter is installed, and
     * invoke reports that as a failure.
     */
    private suspend inline fun <reified T : Any> sendFrame(message: T) =
        webSocketSession.converter?.serialize(
            webSocketSession.call.request.headers.suitableCharset(),
            typeInfo<T>(),
            message
        )?.let { frame ->
            webSocketSession.outgoing.send(frame)
        } ?: throw WebsocketConverterNotFoundException("No converter was found for websocket")
}

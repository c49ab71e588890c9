/*
 * Reads frames from a Ktor client WebSocket session until its incoming channel closes. Each text
 * frame is decoded once into a Message so that its type string can select a handler from Koin. The
 * handler then receives the frame's raw text. The outcome is reported as a Result rather than
 * thrown.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.converter
import io.ktor.serialization.ContentConvertException
import io.ktor.util.reflect.typeInfo
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import nl.galsato.seamlysdk.success
import nl.galsato.seamlysdk.websocket.model.incoming.Message
import nl.galsato.seamlysdk.websocket.use_case.ProcessIncomingMessages
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessAttachChannel
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessError
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessInfo
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessMessageWithPayload
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessParticipant
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessPong
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessServiceAttach
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessServiceData
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessStartConversation
import nl.galsato.seamlysdk.websocket.use_case.implementation.message.ProcessUI
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A Koin component to use DI
 */
internal class ProcessIncomingMessagesImpl(private val webSocketSession: DefaultClientWebSocketSession) :
    ProcessIncomingMessages, KoinComponent {

    /**
     * Suspends for as long as the session delivers frames, so callers should expect it to return
     * only when the connection ends or an error occurs.
     */
    override suspend fun invoke(): Result<Unit> {

        // The converter is null when no content converter is installed on the WebSocket plugin, so
        // this fails before any frame is read.
        val converter = webSocketSession.converter
            ?: return Result.failure(ContentConvertException("No converter installed"))

        try {
            // Iterating the channel suspends while waiting for each frame and stops when the
            // channel closes; non-text frames are skipped.
            for (frame in webSocketSession.incoming) {
                when (frame) {
                    is Frame.Text -> {
                        // This decode only serves to read the type; a frame that cannot be
                        // converted throws, which ends the whole loop, not just this frame.
                        val message = converter.deserialize(
                            Charsets.UTF_8, typeInfo<Message>(), frame
                        ) as Message

                        // An unknown type yields null, so the frame is logged and dropped while
                        // the loop carries on.
                        val processMessage: ProcessSingleIncomingMessage? = when (message.type) {
                            "start_conversation_response" -> get<ProcessStartConversation>()
                            "attach_channel_response" -> get<ProcessAttachChannel>()
                            "ui" -> get<ProcessUI>()
                            "info" -> get<ProcessInfo>()
                            "pong" -> get<ProcessPong>()
                            "error" -> get<ProcessError>()
                            "service_data" -> get<ProcessServiceData>()
                            "participant" -> get<ProcessParticipant>()
                            "message" -> get<ProcessMessageWithPayload>()
                            "service_attach" -> get<ProcessServiceAttach>()

                            else -> {
                                // ignore input
                                println("Received unsupported type: ${frame.readText()}")
                                null
                            }
                        }
                        // Handlers get the undecoded JSON text and parse their own payload; any
                        // value the handler returns is ignored here.
                        processMessage?.invoke(frame.readText())
                    }

                    else -> continue
                }
            }
        } catch (e: Exception) {
            // Any Exception from decoding, lookup or a handler stops processing; coroutine
            // cancellation also lands here, because CancellationException is an Exception.
            println("Processing messages ended with exception: $e")
            return Result.failure(e)
        }

        // Reached only when the incoming channel closes without an exception.
        println("Processing messages ended normally")

        return Result.success()
    }
}

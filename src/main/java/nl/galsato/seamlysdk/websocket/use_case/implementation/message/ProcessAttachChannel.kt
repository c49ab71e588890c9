/*
 * Handles the server's reply to a channel attach request. The JSON text is decoded, and on success
 * a StartConversation request is queued on the shared outgoing channel; otherwise the conversation
 * is ended through Seamly.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation.message

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import nl.galsato.seamlysdk.Seamly
import nl.galsato.seamlysdk.websocket.model.incoming.AttachChannelResponse
import nl.galsato.seamlysdk.websocket.model.outgoing.StartConversation
import nl.galsato.seamlysdk.websocket.use_case.ProcessSingleIncomingMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ProcessAttachChannel : ProcessSingleIncomingMessage, KoinComponent {

    private val outgoingMessageChannel: Channel<Any> by inject()
    private val json: Json by inject()

    override suspend fun invoke(text: String) {
        val response = json.decodeFromString<AttachChannelResponse>(text)

        if (response.payload.success) {
            // send can suspend here until the injected channel accepts the message, depending on
            // that channel's capacity.
            outgoingMessageChannel.send(StartConversation())
        } else {
            Seamly.endConversation()
        }
    }
}

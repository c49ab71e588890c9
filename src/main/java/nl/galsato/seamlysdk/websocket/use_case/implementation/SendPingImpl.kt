/*
 * Queues a Ping on the shared outgoing channel for the sending loop, returning false instead of
 * throwing if send fails, such as on a closed channel.
 */
package nl.galsato.seamlysdk.websocket.use_case.implementation

import kotlinx.coroutines.channels.Channel

import nl.galsato.seamlysdk.websocket.model.outgoing.Ping
import nl.galsato.seamlysdk.websocket.use_case.SendPing

internal class SendPingImpl(
    private val outgoingMessagesChannel: Channel<Any>
) : SendPing {

    override suspend fun invoke(): Boolean =
        try {
            outgoingMessagesChannel.send(Ping())
            true
        } catch (e: Exception) {
            false
        }
}

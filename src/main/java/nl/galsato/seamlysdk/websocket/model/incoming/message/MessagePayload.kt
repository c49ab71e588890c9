package nl.galsato.seamlysdk.websocket.model.incoming.message

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.message.entry.MessageEntry
import nl.galsato.seamlysdk.websocket.model.incoming.message.service.MessageService
import nl.galsato.seamlysdk.websocket.model.incoming.payload.PayloadWithType

/**
 * Every field has a default, so input that omits any of them still decodes. transactionLast is
 * nullable, which keeps an absent value distinct from an explicit false.
 */
@Serializable
open class MessagePayload(
        /**
         * MessageEntry Object
         */
        val entry: MessageEntry? = null,
        /**
         * When a message is sent by the client
         */
        val fromClient: Boolean = false,
        /**
         * Chat hash of person sending the message
         */
        val participant: String? = null,
        /**
         * MessageService parameters
         */
        val service: MessageService? = null,
        /**
         * Indicates the last message of a transactional or reactional sequence.
         */
        val transactionLast: Boolean? = null,
) : PayloadWithType()

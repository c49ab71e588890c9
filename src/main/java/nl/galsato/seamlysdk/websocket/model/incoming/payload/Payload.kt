package nl.galsato.seamlysdk.websocket.model.incoming.payload

import kotlinx.serialization.Serializable

/**
 * Content fields shared by incoming websocket message payloads
 *
 * @property occurredAt    The moment the event occurred
 * @property transactionId The ID of the linked transaction, if any
 */
@Serializable
public open class Payload(
    val occurredAt: Long = 0L,
    val transactionId: String? = null,
)

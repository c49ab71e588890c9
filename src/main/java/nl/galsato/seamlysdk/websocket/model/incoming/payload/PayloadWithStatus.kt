package nl.galsato.seamlysdk.websocket.model.incoming.payload

import kotlinx.serialization.Serializable

/**
 * Payload carrying the status of an operation
 *
 * @property success Whether the operation succeeded
 * @property error   The error, if any
 */
@Serializable
public data class PayloadWithStatus(
    val success: Boolean,
    val error: String? = null,
) : Payload()

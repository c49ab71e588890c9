package nl.galsato.seamlysdk.websocket.model.incoming.payload

import kotlinx.serialization.Serializable

/**
 * Payload carrying the type and ID of its content
 *
 * @property type The content data type
 * @property id   The content data ID
 */
@Serializable
public open class PayloadWithType(
    val type: String = "",
    val id: String = "",
) : Payload()

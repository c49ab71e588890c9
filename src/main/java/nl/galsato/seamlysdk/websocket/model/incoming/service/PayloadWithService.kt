/*
 * Incoming payload subtype that carries a service body alongside the base Payload.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.service

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.payload.Payload

/**
 * An absent service key decodes to a default ServiceBody rather than raising an error.
 */
@Serializable
data class PayloadWithService(
    val service: ServiceBody = ServiceBody(),
) : Payload()

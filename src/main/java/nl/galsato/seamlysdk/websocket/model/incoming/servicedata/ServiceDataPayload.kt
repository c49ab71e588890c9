/*
 * Serializable open payload extending PayloadWithType; absent fields decode to persist false and a
 * default-constructed ServiceDataService.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.servicedata

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.payload.PayloadWithType

@Serializable
open class ServiceDataPayload(
    val persist: Boolean = false,
    val service: ServiceDataService = ServiceDataService(),
) : PayloadWithType()

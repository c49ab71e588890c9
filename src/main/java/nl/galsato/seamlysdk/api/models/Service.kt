/*
 * Serializable model pairing a service name with its session id; a JSON null decodes into either
 * field.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Service(
    val name: String?,
    val serviceSessionId: String?
)

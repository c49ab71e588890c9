/*
 * Holds the outgoing context: a locale, free-form JSON variables and an Environment value.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every property has a default, so kotlinx.serialization can decode it with any field missing.
 */
@Serializable
data class ContextPayload(
    val locale: String = "",
    val variables: JsonObject = JsonObject(emptyMap()),
    val environment: Environment = Environment()
)

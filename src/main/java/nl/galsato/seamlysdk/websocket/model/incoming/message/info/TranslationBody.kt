/*
 * Holds a list of translation keys with their JSON variables; absent fields decode to empty
 * defaults.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.info

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TranslationBody(
    val key: List<String> = emptyList(),
    val variables: JsonObject = JsonObject(emptyMap())
)

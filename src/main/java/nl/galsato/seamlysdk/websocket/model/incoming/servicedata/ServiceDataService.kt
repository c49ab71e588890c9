/*
 * Serializable service entry; missing fields decode as null, except meta, which becomes an empty
 * JSON object.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.servicedata

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ServiceDataService(
  val name: String? = null,
  val serviceSessionId: String? = null,
  val meta: JsonObject = JsonObject(emptyMap())
)

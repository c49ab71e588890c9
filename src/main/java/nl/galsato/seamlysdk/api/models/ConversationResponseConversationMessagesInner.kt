/*
 * Holds one conversation message entry as a kind tag plus a raw JSON payload, decoded with
 * kotlinx.serialization.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ConversationResponseConversationMessagesInner(
  val type: Type,
  val payload: JsonElement,
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * Decoding matches the JSON type string against these serial names.
     */
    @SerialName(value = "info")
    info("info"),

    @SerialName(value = "message")
    message("message"),

    @SerialName(value = "participant")
    participant("participant"),
  }
}

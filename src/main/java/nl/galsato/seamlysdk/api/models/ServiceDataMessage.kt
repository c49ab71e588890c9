/*
 * Serializable record of one service message, with an optional translated body and a type.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDataMessage(
  val fromClient: Boolean,
  val id: String,
  val occurredAt: Long,
  val persist: Boolean,
  val service: Service,
  val translatedBody: ServiceDataMessageTranslatedBody?,
  val type: Type
) {

  @Serializable
  enum class Type(val value: kotlin.String) {

    /**
     * Serialization uses the constant name, which matches value here.
     */
    suggestion("suggestion")
  }
}

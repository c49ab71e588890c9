/*
 * Holds client environment details as a serializable set of strings; every field defaults to
 * empty, so callers may fill in only some.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable

@Serializable
data class Environment(
  val clientName: String = "",
  val clientVariant: String = "",
  val clientVersion: String = "",
  val currentUrl: String = "",
  val preferredLocale: String = "",
  val screenResolution: String = "",
  val timezone: String = "",
  val userAgent: String = ""
)

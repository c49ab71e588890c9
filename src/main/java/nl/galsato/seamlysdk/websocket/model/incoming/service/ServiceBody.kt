/*
 * Serializable incoming service body; every field has a default, so omitted JSON keys still
 * decode.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.service

import kotlinx.serialization.Serializable

@Serializable
data class ServiceBody(
    val name: String = "",
    val sessionId: String = "",
    val settings: SettingsEntry = SettingsEntry()
)

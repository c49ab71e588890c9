/*
 * Holds the config body nested in a config response; startChatIcon is its only nullable field, so
 * the JSON may give null there.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseConfig(
    val agentParticipant: ConfigResponseConfigAgentParticipant,
    val defaultLocale: String,
    val features: ConfigResponseConfigFeatures,
    val preChat: List<ConfigResponseConfigPreChatInner>,
    val startChatIcon: String?,
    val userParticipant: ConfigResponseConfigUserParticipant
)

package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Meta-data for the agent participant.
 *
 */
@Serializable
data class ConfigResponseConfigAgentParticipant(
    /**
     * Display avatar
     */
    val avatar: String?,
    /**
     * Display full name
     */
    val name: String?,
)

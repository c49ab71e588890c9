package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Meta-data for the user participant.
 *
 */
@Serializable
data class ConfigResponseConfigUserParticipant(
    /**
     * Display avatar
     */
    val avatar: String?,
    /**
     * Display full name
     */
    val name: String?,
)

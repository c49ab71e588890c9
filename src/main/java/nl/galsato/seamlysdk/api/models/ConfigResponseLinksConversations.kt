/*
 * Holds the conversations link, whose href must appear in serialized input.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseLinksConversations(
    val href: String,
)

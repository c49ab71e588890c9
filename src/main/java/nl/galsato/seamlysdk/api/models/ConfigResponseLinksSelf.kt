/*
 * Holds the self link; decoding fails when href is missing.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseLinksSelf(
    val href: String,
)

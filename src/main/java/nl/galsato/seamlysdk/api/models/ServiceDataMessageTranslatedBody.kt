/*
 * Serializable translated message payload combining its data with a direction and a locale string.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDataMessageTranslatedBody(
    val data: ServiceDataMessageTranslatedBodyData,
    val direction: Direction,
    val locale: String,
)

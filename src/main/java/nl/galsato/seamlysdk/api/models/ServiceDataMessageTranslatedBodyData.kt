/*
 * Serializable record pairing a question string with its numeric id and category ids.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDataMessageTranslatedBodyData(
    val categories: List<Int>,
    val id: Int,
    val question: String
)

/*
 * Serializable internal payload carrying a question's id and text with its category ids.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceDataMessageBody(
    val categories: List<Int>,
    val id: Int,
    val question: String,
)

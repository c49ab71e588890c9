/*
 * Wraps one optional suggestion message, which decodes as null when omitted.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseConversationServiceData(
    val suggestion: ServiceDataMessage? = null,
)

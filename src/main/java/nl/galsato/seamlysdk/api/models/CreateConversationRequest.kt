/*
 * Serializable request body whose only field, externalId, defaults to null when omitted.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateConversationRequest(

    val externalId: String? = null

)

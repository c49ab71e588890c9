/*
 * Serializable holder for one required href string; decoding fails if it is absent.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseLinksUploads(

    val href: String

)

/*
 * A serializable holder for a conversation's href and access token, both defaulting to empty
 * strings.
 */
package nl.galsato.seamlysdk.data

import kotlinx.serialization.Serializable

@Serializable
data class ConversationObject(
    var href:  String = "",
    var accessToken: String = "",
)

/*
 * Wraps the socket link's href string as its own serializable object.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseLinksSocket(
    val href: String
)

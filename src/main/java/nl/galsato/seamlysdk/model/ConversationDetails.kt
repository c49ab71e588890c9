/*
 * Holds optional conversation details; externalId defaults to null when not given.
 */
package nl.galsato.seamlysdk.model

public data class ConversationDetails(
    val externalId: String? = null,
)

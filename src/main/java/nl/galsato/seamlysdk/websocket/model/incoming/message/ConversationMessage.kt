/*
 * Sealed, so only this module and package can add implementations exposing id and occurredAt.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

sealed interface ConversationMessage {
    public val id: String
    public val occurredAt: Long
}

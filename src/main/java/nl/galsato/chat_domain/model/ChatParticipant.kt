/*
 * Identifies a chat sender; only id decides whether neighbouring messages share a sender.
 */
package nl.galsato.chat_domain.model

data class ChatParticipant(
    val id: String,
    val name: String,
    val avatar: String?,
    val service: String?
)

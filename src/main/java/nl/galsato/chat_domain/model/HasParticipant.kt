/*
 * Marks models that always carry a non-null chat participant.
 */
package nl.galsato.chat_domain.model

interface HasParticipant {
    val participant: ChatParticipant
}

/*
 * Turns a possibly null chat-service participant into a ChatParticipant, using an empty id and a
 * fixed fallback name when null.
 */
package nl.galsato.chat_data.mapper

import nl.galsato.chat_domain.model.ChatParticipant
import nl.galsato.seamlysdk.websocket.model.incoming.participant.Participant

fun Participant?.toChatParticipant(): ChatParticipant = ChatParticipant(
    id = this?.id ?: "",
    name = this?.name ?: "Onbekend",
    avatar = this?.avatar,
    service = this?.service?.name,
)

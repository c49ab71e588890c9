/*
 * Serializable participant message record with sender flag, ids, status string, integer timestamp,
 * the participant itself, and a nullable transaction id.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageParticipant(
    val fromClient: Boolean,
    val id: String,
    val messageStatus: String,
    val occurredAt: Int,
    val participant: Participant,
    val transactionId: String?,
)

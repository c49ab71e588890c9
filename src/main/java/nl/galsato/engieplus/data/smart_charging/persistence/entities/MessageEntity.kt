package nl.galsato.engieplus.data.smart_charging.persistence.entities

import org.joda.time.DateTime

/**
 * Dismissal uses both isDismissible and a nullable dismissedAt timestamp.
 */
data class MessageEntity(
    val id: String,
    val type: String,
    val createdAt: DateTime,
    val title: String,
    val messageContext: String,
    val isDismissible: Boolean,
    val dismissedAt: DateTime?,
    val notificationType: String
)

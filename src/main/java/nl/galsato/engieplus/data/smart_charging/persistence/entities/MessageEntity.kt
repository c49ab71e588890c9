/*
 * Room table of messages keyed by id, storing title, context text, type, notification type,
 * creation time and a nullable dismissal time.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.joda.time.DateTime

@Entity
data class MessageEntity(
    @PrimaryKey
    val id: String,
    val type: String,
    val createdAt: DateTime,
    val title: String,
    val messageContext: String,
    val isDismissible: Boolean,
    val dismissedAt: DateTime?,
    val notificationType: String
)

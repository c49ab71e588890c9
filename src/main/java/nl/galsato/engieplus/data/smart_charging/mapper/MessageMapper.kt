/*
 * Converts network messages into stored entities that carry every field, and stored entities into
 * domain messages that keep only the id, title and message context.
 */
package nl.galsato.engieplus.data.smart_charging.mapper

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorMessage
import nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity
import nl.galsato.engieplus.domain.smart_charging.model.Message

internal fun WeldatorMessage.toMessageEntity() =
    MessageEntity(id, type, createdAt, title, messageContext, isDismissible, dismissedAt, notificationType)

internal fun MessageEntity.toMessage() = Message(id, title, messageContext)

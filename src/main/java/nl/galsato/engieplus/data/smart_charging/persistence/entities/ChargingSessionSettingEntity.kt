/*
 * Room row storing one charging session setting's enabled flag, extra text and update time.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Entity

import org.joda.time.DateTime

/**
 * The composite key allows one row per session and type.
 */
@Entity(primaryKeys = ["sessionId", "type"])
data class ChargingSessionSettingEntity(
    val sessionId: String,
    val type: String,
    val isEnabled: Boolean,
    val extraInfo: String,
    val updatedAt: DateTime
)

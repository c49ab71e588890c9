/*
 * Room query result that pairs a charging session row with every setting row whose sessionId
 * equals the session id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.model

import androidx.room.Embedded
import androidx.room.Relation

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity

/**
 * A session with no matching setting rows gets an empty settings list.
 */
data class ChargingSessionWithSettings(
    @Embedded
    val session: ChargingSessionEntity,
    @Relation(parentColumn = "id", entityColumn = "sessionId")
    val settings: List<ChargingSessionSettingEntity>
)

package nl.galsato.engieplus.data.smart_charging.persistence.model

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity

/**
 * Pairs one session with its settings list, which may be empty.
 */
data class ChargingSessionWithSettings(
    val session: ChargingSessionEntity,
    val settings: List<ChargingSessionSettingEntity>
)

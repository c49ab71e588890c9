/*
 * Contract for keeping charging-session settings in step between a remote source and a local
 * store, reporting failures as Result values.
 */
package nl.galsato.engieplus.data.smart_charging.settings.repository

import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity

interface ChargingSessionSettingsRepository {
    suspend fun updateSettingsSettings(sessionId: String) : Result<List<ChargingSessionSettingEntity>>
    suspend fun setSessionSetting(entity: ChargingSessionSettingEntity) : Result<ChargingSessionSettingEntity>
}

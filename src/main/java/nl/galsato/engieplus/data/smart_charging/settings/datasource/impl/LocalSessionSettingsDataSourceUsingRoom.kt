/*
 * Room-backed store of per-session settings that hands its work to the DAO: reading returns the
 * DAO flow for one session, and writing upserts a single entity.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource.impl

import javax.inject.Inject
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionSettingDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity
import nl.galsato.engieplus.data.smart_charging.settings.datasource.LocalSessionSettingsDataSource

class LocalSessionSettingsDataSourceUsingRoom
@Inject
constructor(
    private val dao: AbstractChargingSessionSettingDao,
) : LocalSessionSettingsDataSource<ChargingSessionSettingEntity> {
    override fun getSettings(
        sessionId: String,
    ) = dao.getChargingSessionSettings(sessionId)

    override suspend fun setSetting(setting: ChargingSessionSettingEntity): Result<ChargingSessionSettingEntity> {
        dao.upsertSetting(setting)
        // The same entity comes back as success; a DAO exception escapes instead of becoming
        // Result.failure.
        return Result.success(setting)
    }
}

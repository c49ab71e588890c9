/*
 * Keeps session settings with the remote data source as the authority and the local data source as
 * a copy. A write turns the entity into the remote setting type and sends it. It stores the entity
 * locally only after the remote call succeeds. A refresh fetches all remote settings for a
 * session, stores each one locally and returns them as entities. A remote failure is handed back
 * with its original exception, and local storage is left as it was.
 */
package nl.galsato.engieplus.data.smart_charging.settings.repository.impl

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorActiveSessionSetting
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity
import nl.galsato.engieplus.data.smart_charging.settings.datasource.LocalSessionSettingsDataSource
import nl.galsato.engieplus.data.smart_charging.settings.datasource.RemoteSessionSettingsDataSource
import nl.galsato.engieplus.data.smart_charging.settings.mapper.toWeldatorSessionSetting
import nl.galsato.engieplus.data.smart_charging.settings.mapper.toSessionSettingEntity
import nl.galsato.engieplus.data.smart_charging.settings.repository.ChargingSessionSettingsRepository

class ChargingSessionSettingsRepositoryImpl @Inject constructor(
    private val remoteSessionSettingsDataSource: RemoteSessionSettingsDataSource<WeldatorActiveSessionSetting>,
    private val localSessionSettingsDataSource: LocalSessionSettingsDataSource<ChargingSessionSettingEntity>
) : ChargingSessionSettingsRepository {

    override suspend fun setSessionSetting(entity: ChargingSessionSettingEntity): Result<ChargingSessionSettingEntity> {
        val sessionId = entity.sessionId
        val setting = entity.toWeldatorSessionSetting()
        val result = remoteSessionSettingsDataSource.setSetting(sessionId, setting)
        return if (result.isSuccess) {
            // This runs only after the remote write has succeeded. The outcome of the local call
            // is not checked, so the returned success reflects the remote result alone.
            localSessionSettingsDataSource.setSetting(entity)
            Result.success(entity)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun updateSettingsSettings(sessionId: String): Result<List<ChargingSessionSettingEntity>> {
        val result = remoteSessionSettingsDataSource.getSettings(sessionId)

        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }

        val settings = result.getOrThrow()
        // Each fetched setting is tagged with the given session id and written locally one at a
        // time. An empty remote list writes nothing and returns an empty success.
        settings.forEach {
            val entity = it.toSessionSettingEntity(sessionId)
            localSessionSettingsDataSource.setSetting(entity)
        }
        return Result.success(settings.map { it.toSessionSettingEntity(sessionId) })
    }
}

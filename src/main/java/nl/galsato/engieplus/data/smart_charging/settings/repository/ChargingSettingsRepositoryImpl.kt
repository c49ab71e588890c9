/*
 * Keeps the selected vehicle's charge settings in a local store and syncs them with a remote
 * service. Reads come from the local store. Writes take the current settings (local first, else a
 * remote fetch), change the user-editable fields, and push the result to the remote. On success
 * the remote reply is cached locally, so the local store holds the state the remote last
 * confirmed.
 */
package nl.galsato.engieplus.data.smart_charging.settings.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.exception.NoWeldatorVehicle
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorDepartureTimes
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity
import nl.galsato.engieplus.data.smart_charging.settings.datasource.LocalChargingSettingDataSource
import nl.galsato.engieplus.data.smart_charging.settings.datasource.RemoteChargingSettingDataSource
import nl.galsato.engieplus.data.smart_charging.settings.exception.NoCurrentChargeSettings
import nl.galsato.engieplus.data.smart_charging.settings.mapper.toChargeSettingsEntity
import nl.galsato.engieplus.data.smart_charging.settings.mapper.toChargingSettings
import nl.galsato.engieplus.data.smart_charging.settings.mapper.toWeldatorChargeSettings
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle

/**
 * The local source stores a nullable entity, so writing null clears the cached settings for a
 * vehicle.
 */
class ChargingSettingsRepositoryImpl @Inject constructor(
    private val localDataSource: LocalChargingSettingDataSource<ChargeSettingsEntity?>,
    private val remoteDataSource: RemoteChargingSettingDataSource<WeldatorChargeSettings>,
    private val getVehicle: GetVehicle,
) : ChargingSettingRepository {

    /**
     * flatMapLatest drops the previous vehicle's local stream when the vehicle changes, so old
     * settings are not emitted under the new vehicle.
     */
    override fun getChargingSettings(): Flow<ChargingSettings?> = getVehicle().flatMapLatest {  vehicle ->
        if (vehicle == null) return@flatMapLatest flowOf(null)
        return@flatMapLatest localDataSource.getChargingSettings(vehicle.id).map { it?.toChargingSettings() }
    }

    override suspend fun setChargingSettings(
        settings: ChargingSettings?
    ): Result<ChargingSettings?> {
            // Only the first vehicle emitted is used. An empty flow or a null vehicle fails with
            // NoWeldatorVehicle before any data source is touched.
            val vehicleId = getVehicle().firstOrNull()?.id ?: return Result.failure(
                NoWeldatorVehicle()
            )

        return if (settings == null) {
            // A null request only clears the local cache, and the remote is not called. A
            // successful clear still maps to a null result.
            localDataSource.setChargingSettings(vehicleId, null).map { null }
        } else {
            // The full remote payload is rebuilt from the current settings, so fields the user
            // does not edit keep their present values.
            val weldatorData = try {
                getCurrentChargingSettings().toWeldatorChargeSettings()
            } catch(e: NoCurrentChargeSettings) {
                return Result.failure(e)
            }

            // The local cache is written only after the remote write succeeds. A remote failure
            // passes through unchanged and leaves the cache as it was.
            remoteDataSource.setChargingSettings(patchChargingSettings(weldatorData, settings)).map { remote ->
                localDataSource.setChargingSettings(vehicleId, remote.toChargeSettingsEntity())
                remote.toChargingSettings()
            }
        }
    }

    override suspend fun updateChargingSettings(): Result<ChargingSettings?> {
        val vehicleId = getVehicle().firstOrNull()?.id ?: return Result.failure(NoWeldatorVehicle())
        // Overwrites the local cache with a fresh remote copy. No local-only state is kept.
        return remoteDataSource.getChargingSettings().map { settings ->
            localDataSource.setChargingSettings(vehicleId, settings.toChargeSettingsEntity())
            settings.toChargingSettings()
        }
    }

    /**
     * Clears only the local cache, for the given id rather than the currently selected vehicle.
     */
    override suspend fun removeChargingSettings(vehicleId: String) {
        localDataSource.setChargingSettings(vehicleId, null)
    }

    private suspend fun getCurrentChargingSettings(): ChargeSettingsEntity {
        val vehicle = getVehicle().firstOrNull() ?: throw NoWeldatorVehicle()

        // A cached entity is preferred. The remote is read only when the local flow has no entity,
        // and a remote failure then ends in NoCurrentChargeSettings.
        return localDataSource.getChargingSettings(vehicle.id).firstOrNull()
            ?: remoteDataSource.getChargingSettings().getOrNull()?.toChargeSettingsEntity()
            ?: throw NoCurrentChargeSettings
    }

    // Uses the same goal time as departure time for every day of the week
    private fun patchChargingSettings(weldator: WeldatorChargeSettings, settings: ChargingSettings): WeldatorChargeSettings {
        // "HH:mm" is a 24-hour time with zero padding, so 7:05 PM is sent as "19:05".
        val goalTime = settings.goalTime.toString("HH:mm")
        return weldator.copy(
            departureTimes = WeldatorDepartureTimes(
                monday = goalTime,
                tuesday = goalTime,
                wednesday = goalTime,
                thursday = goalTime,
                friday = goalTime,
                saturday = goalTime,
                sunday = goalTime
            ),
            isSmartChargingEnabled = settings.smartChargingEnabled,
            isSolarChargingEnabled = settings.solarChargingEnabled,
            directChargingBatteryLevel = settings.minimumChargeGoal,
            desiredBatteryLevel = settings.chargeGoal
        )
    }
}

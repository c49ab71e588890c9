/*
 * Contract for refreshing, storing, observing and removing charging settings; the suspending
 * writers report through Result, and every settings value is nullable.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingSettings

interface ChargingSettingRepository {
    suspend fun updateChargingSettings(): Result<ChargingSettings?>

    suspend fun setChargingSettings(settings: ChargingSettings?): Result<ChargingSettings?>

    fun getChargingSettings(): Flow<ChargingSettings?>

    suspend fun removeChargingSettings(vehicleId: String)
}

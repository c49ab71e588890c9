/*
 * Local per-vehicle settings store, read as a flow and written by a suspend call returning Result.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource

import kotlinx.coroutines.flow.Flow

interface LocalChargingSettingDataSource<Type > {
    fun getChargingSettings(vehicleId: String): Flow<Type>
    suspend fun setChargingSettings(vehicleId: String, chargingSettings: Type): Result<Type>
}

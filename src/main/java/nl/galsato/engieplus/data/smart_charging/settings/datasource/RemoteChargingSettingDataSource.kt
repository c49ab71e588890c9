/*
 * Remote settings with no key argument: fetch and store, both reported as a Result.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource

interface RemoteChargingSettingDataSource<Type> {
    suspend fun getChargingSettings(): Result<Type>
    suspend fun setChargingSettings(chargingSettings: Type): Result<Type>
}

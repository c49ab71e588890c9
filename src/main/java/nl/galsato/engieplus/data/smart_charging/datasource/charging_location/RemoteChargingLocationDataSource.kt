/*
 * Contract for fetching charging locations remotely, with failures carried in Result.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_location

interface RemoteChargingLocationDataSource<T> {
    suspend fun getChargingLocations(): Result<List<T>>
}

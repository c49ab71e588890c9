/*
 * Contract for locally stored charging locations: an observable list stream, deletion by id, and
 * bulk storage.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_location

import kotlinx.coroutines.flow.Flow

interface LocalChargingLocationDataSource<T> {
    fun getChargingLocations(): Flow<List<T>>
    suspend fun deleteChargingLocation(chargingLocationId: String)
    suspend fun storeChargingLocations(chargingLocations: List<T>)
}

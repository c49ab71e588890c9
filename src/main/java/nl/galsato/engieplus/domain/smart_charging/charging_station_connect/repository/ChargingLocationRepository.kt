/*
 * Refreshes charging locations with a suspend call that returns the full list, and streams a
 * single current location, which may be null.
 */
package nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.ChargingLocation

interface ChargingLocationRepository {
    suspend fun updateChargingLocations(): Result<List<ChargingLocation>>
    fun getChargingLocation(): Flow<ChargingLocation?>
}

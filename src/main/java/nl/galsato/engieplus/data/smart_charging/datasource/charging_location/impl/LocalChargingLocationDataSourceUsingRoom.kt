/*
 * Persists charging locations through a Room DAO, where each item pairs a location with its
 * chargers. Reads pass the DAO's stream through unchanged, and writes split each pair into
 * separate upserts.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_location.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.LocalChargingLocationDataSource
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingLocationDao
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingLocationWithChargers

class LocalChargingLocationDataSourceUsingRoom @Inject constructor(
    private val chargingLocationDao: AbstractChargingLocationDao
) : LocalChargingLocationDataSource<ChargingLocationWithChargers>  {
    override fun getChargingLocations(): Flow<List<ChargingLocationWithChargers>> {
        return chargingLocationDao.getChargingLocations()
    }

    override suspend fun deleteChargingLocation(chargingLocationId: String) {
        chargingLocationDao.deleteChargingLocation(chargingLocationId)
    }
    /**
     * For each item the location is upserted before any of its chargers, so a charger never
     * reaches the DAO ahead of its own location; an empty list makes no DAO calls.
     */
    override suspend fun storeChargingLocations(chargingLocations: List<ChargingLocationWithChargers>) {
        chargingLocations.forEach {
            chargingLocationDao.upsertChargingLocation(it.chargingLocation)
            it.chargers.forEach {
                chargingLocationDao.upsertCharger(it)
            }
        }
    }
}

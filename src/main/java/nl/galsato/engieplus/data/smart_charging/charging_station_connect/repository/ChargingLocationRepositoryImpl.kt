/*
 * Keeps charging locations in a local store, exposes them as a flow and refreshes that store from
 * the remote source on request. getChargingLocation maps whatever the local source emits.
 * updateChargingLocations fetches the remote list, writes it to the local store, then updates the
 * solar panel installation for each location id, and finally returns the mapped domain list. A
 * remote failure is passed on as a failed Result, and the local store is not written.
 */
package nl.galsato.engieplus.data.smart_charging.charging_station_connect.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.LocalChargingLocationDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.RemoteChargingLocationDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toChargingLocation
import nl.galsato.engieplus.data.smart_charging.mapper.toChargingLocationWithChargers
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargingLocation
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingLocationWithChargers
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository.ChargingLocationRepository
import nl.galsato.engieplus.domain.smart_charging.model.ChargingLocation
import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository

class ChargingLocationRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteChargingLocationDataSource<WeldatorChargingLocation>,
    private val localDataSource: LocalChargingLocationDataSource<ChargingLocationWithChargers>,
    private val solarPanelInstallationRepository: SolarPanelInstallationRepository,
) : ChargingLocationRepository {
    override fun getChargingLocation(): Flow<ChargingLocation?> {
        return localDataSource.getChargingLocations()
            .map {
                // Only the first stored location is reported, and an empty list becomes null
                // rather than an error.
                it.firstOrNull()?.toChargingLocation()
            }
    }

    override suspend fun updateChargingLocations(): Result<List<ChargingLocation>> {
        // Storing happens before any solar panel update, so the local flow can already show the
        // new locations while those updates are still suspended.
        return remoteDataSource.getChargingLocations().fold(
            onSuccess = { chargingLocations ->
                localDataSource.storeChargingLocations(chargingLocations.map { it.toChargingLocationWithChargers() })
                chargingLocations.forEach {
                    // These calls run one after another in list order. An empty remote list stores
                    // an empty list and makes no solar calls.
                    solarPanelInstallationRepository.updateSolarPanelInstallation(it.id)
                }
                Result.success(chargingLocations.map { it.toChargingLocation() })
            },
            onFailure = { Result.failure(it) },
        )
    }
}

/*
 * Refreshes charging locations through the location repository and returns its Result without
 * change.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository.ChargingLocationRepository
import nl.galsato.engieplus.domain.smart_charging.model.ChargingLocation
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingLocations

internal class UpdateChargingLocationsImpl @Inject constructor(
    private val chargingLocationRepository: ChargingLocationRepository,
) : UpdateChargingLocations {
    /**
     * Whether success or failure is reported, and what list is carried, is decided by the
     * repository alone. Callers must unwrap the Result.
     */
    override suspend operator fun invoke(): Result<List<ChargingLocation>> {
        return chargingLocationRepository.updateChargingLocations()
    }
}

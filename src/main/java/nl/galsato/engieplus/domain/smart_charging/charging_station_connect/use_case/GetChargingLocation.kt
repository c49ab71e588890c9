/*
 * Use case that hands out the repository's stream of the current charging location, which may be
 * null.
 */
package nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository.ChargingLocationRepository
import nl.galsato.engieplus.domain.smart_charging.model.ChargingLocation

class GetChargingLocation @Inject constructor(private val chargingLocationRepository: ChargingLocationRepository) {
    operator fun invoke(): Flow<ChargingLocation?> {
        // No refresh happens here, because updateChargingLocations is a separate repository call.
        return chargingLocationRepository.getChargingLocation()
    }
}

/*
 * Maps each stored vehicle emission to one flag saying whether a charger connection is required.
 */
package nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository

class IsChargerConnectionRequired @Inject constructor(private val vehicleRepository: VehicleRepository) {

    suspend operator fun invoke(): Flow<Boolean> {
        // The builder is cold, so the repository stream is collected only once the result is
        // collected.
        return flow {
            vehicleRepository.getVehicle().collect { vehicle ->
                val capabilities = vehicle?.capabilities?.map {
                    it.uppercase()
                }
                val startStopSessionSupport = capabilities?.contains(START_STOP_CHARGING) ?: false
                val isGeoLocationSupported = capabilities?.contains(GEO_LOCATION) ?: false
                val isGeoFencingSupported = capabilities?.contains(GEO_FENCING) ?: false

                // True when start/stop is missing or both geo features are missing. For example,
                // start/stop plus geo-fencing gives false, and a null vehicle gives true.
                emit(!startStopSessionSupport || (!isGeoLocationSupported && !isGeoFencingSupported))
            }
        }
    }

    companion object {
        private const val START_STOP_CHARGING = "STARTSTOPCHARGING"
        private const val GEO_LOCATION = "GEOLOCATION"
        private const val GEO_FENCING = "GEOFENCING"
    }
}

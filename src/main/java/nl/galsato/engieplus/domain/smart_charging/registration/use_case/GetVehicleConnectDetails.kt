/*
 * Builds a stream of user and vehicle identifier pairs by joining authentication details with the
 * current vehicle. Null emissions from either source are dropped before joining, so the result
 * emits nothing until both repositories have produced a non-null value.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository

class GetVehicleConnectDetails @Inject constructor(
    private val authenticationDetailsRepository: AuthenticationDetailsRepository,
    private val vehicleRepo: VehicleRepository,
) {
    operator fun invoke(): Flow<Pair<String, String>> {
        // combine re-emits whenever either side changes, pairing it with the other side's latest
        // value; first is auth.userId, second is vehicle.id.
        return authenticationDetailsRepository.getAuthenticationDetails().filterNotNull()
            .combine(vehicleRepo.getVehicle().filterNotNull()) { auth, vehicle ->
                auth.userId to vehicle.id
            }
    }
}

/*
 * Sends the user's registration to the remote data source and, if it succeeds, saves the returned
 * vehicle id and the address, then refreshes charging locations on the IO dispatcher before
 * returning. The caller only learns success or failure, because the data is reduced to Unit. Any
 * exception other than cancellation becomes a failed Result.
 */
package nl.galsato.engieplus.data.smart_charging.registration.use_case

import java.util.concurrent.CancellationException

import javax.inject.Inject
import kotlinx.coroutines.withContext

import nl.galsato.engieplus.data.smart_charging.registration.datasource.RemoteSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.mapper.toRegistration
import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.repository.ChargingLocationRepository
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationDetails
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository
import nl.galsato.engieplus.domain.use_case.RegisterWithWeldator
import nl.galsato.shared.DispatcherProvider

/**
 * Stores the vehicle and address locally once the remote registration succeeds, and fetches the
 * charging location that the registration created.
 */
class RegisterWithWeldatorImpl @Inject constructor(
    private val remoteSmartChargingDataSource: RemoteSmartChargingDataSource,
    private val repo: SmartChargingRepo,
    private val vehicleRepository: VehicleRepository,
    private val chargingLocationRepository: ChargingLocationRepository,
    private val dispatcherProvider: DispatcherProvider,
) : RegisterWithWeldator {

    override suspend fun invoke(registrationDetails: RegistrationDetails): Result<Unit> {
        return try {
            val registration = registrationDetails.toRegistration()

            // The local steps inside onSuccess run only when the remote call succeeded. If one of
            // them throws, the catch below returns a failure, and any step already done stays
            // done.
            remoteSmartChargingDataSource.register(registration).onSuccess {
                vehicleRepository.setVehicle(
                    Vehicle(it.vehicleId)
                )
                repo.setAddress(registrationDetails.address)
                // This suspends until the refresh finishes, so the Result is returned only after
                // charging locations are updated.
                withContext(dispatcherProvider.io) { chargingLocationRepository.updateChargingLocations() }
            }.map { }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops, instead of the cancellation
            // turning into an ordinary failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}

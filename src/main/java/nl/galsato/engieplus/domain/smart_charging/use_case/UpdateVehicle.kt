/*
 * Refreshes the vehicle through the repository and returns the repository's Result unchanged.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import javax.inject.Inject
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository

class UpdateVehicle @Inject constructor(
    private val repository: VehicleRepository
) {
    /**
     * Any failure the repository wraps in the Result reaches the caller as is, since this method
     * adds no handling of its own.
     */
    suspend operator fun invoke(): Result<Vehicle?> {
        return repository.updateVehicle()
    }
}

/*
 * Returns the repository's vehicle stream as is. Emissions may be null when there is no vehicle,
 * so callers need a null branch, and nothing here refreshes the data.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.repository.VehicleRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle

class GetVehicleImpl @Inject constructor(
    private val repository: VehicleRepository,
) : GetVehicle {
    override operator fun invoke(): Flow<Vehicle?> {
        return repository.getVehicle()
    }
}

/*
 * Swaps the user's vehicle for a new car by removing the current vehicle, if there is one, and
 * then creating a vehicle for the new car.
 */
package nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.ChangeVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.CreateVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.RemoveVehicle

class ChangeVehicleImpl @Inject constructor(
    private val getVehicle: GetVehicle,
    private val removeVehicle: RemoveVehicle,
    private val createVehicle: CreateVehicle
) : ChangeVehicle {
    override suspend fun invoke(newCar: Car): Result<Vehicle> {
        val currentVehicle = getVehicle().firstOrNull()

        // Removal runs before creation; if the flow emits no vehicle or a null one, nothing is
        // removed.
        currentVehicle?.let { removeVehicle(it) }

        // The returned result comes from creation alone.
        return createVehicle(newCar)
    }
}

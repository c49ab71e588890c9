/*
 * Suspending contract that takes a new Car and returns a Vehicle, or a failure, wrapped in Result.
 */
package nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case

import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

interface ChangeVehicle {
    suspend operator fun invoke(
        newCar: Car
    ): Result<Vehicle>
}

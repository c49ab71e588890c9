/*
 * Suspending contract that takes a Car and returns a Result holding either a Vehicle or a failure.
 */
package nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case

import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

interface CreateVehicle {
    suspend operator fun invoke(car: Car): Result<Vehicle>
}

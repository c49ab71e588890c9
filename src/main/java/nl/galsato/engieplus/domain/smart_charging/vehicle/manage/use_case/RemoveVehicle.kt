/*
 * Suspending contract that takes a Vehicle and reports only success or failure, as Result<Unit>.
 */
package nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case

import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

interface RemoveVehicle {
    suspend operator fun invoke(vehicle: Vehicle): Result<Unit>
}

/*
 * Non-suspending contract that maps a car id string to a Flow of Car values.
 */
package nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.Car

interface GetCarById {
    operator fun invoke(
        carId: String
    ): Flow<Car>
}

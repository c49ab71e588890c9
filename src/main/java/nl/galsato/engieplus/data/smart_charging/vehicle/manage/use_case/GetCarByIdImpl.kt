/*
 * Passes car lookups by id to the smart charging repository and returns its Flow of Car unchanged,
 * so the repository decides what the flow emits and when.
 */
package nl.galsato.engieplus.data.smart_charging.vehicle.manage.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.GetCarById

class GetCarByIdImpl @Inject constructor(
    private val repo: SmartChargingRepo
) : GetCarById {
    /**
     * Passes carId straight to the repository.
     */
    override fun invoke(carId: String): Flow<Car> {
        return repo.getCar(carId)
    }
}

/*
 * Asks SmartChargingRepo for the cars matching a brand and model pair, yielding a Flow of Car
 * entries.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo
import nl.galsato.engieplus.domain.smart_charging.model.Car

class GetCarVersions @Inject constructor(
    private val repo: SmartChargingRepo
) {
    /**
     * Arguments pass in brand, model order, the same order the repository call takes.
     */
    fun invoke(brand: String, model: String): Flow<List<Car>> {
        return repo.getCarsForModelAndBrand(brand, model)
    }
}

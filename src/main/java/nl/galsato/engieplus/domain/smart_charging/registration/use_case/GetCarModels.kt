/*
 * Looks up model names for one brand by delegating to SmartChargingRepo, returning its Flow
 * unchanged.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo

class GetCarModels @Inject constructor(
    private val repo: SmartChargingRepo
) {
    /**
     * The brand string is forwarded as given; no trimming or validation happens here.
     */
    fun invoke(brand: String): Flow<List<String>> {
        return repo.getModelsForBrand(brand)
    }
}

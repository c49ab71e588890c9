/*
 * Returns SmartChargingRepo.getBrandsNotConnectable() unchanged as a Flow of brand names.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo

class GetCarBrandsNotConnectable @Inject constructor(
    private val repo: SmartChargingRepo
) {
    /**
     * Not marked operator, so callers must call invoke() by name.
     */
    fun invoke(): Flow<List<String>> {
        return repo.getBrandsNotConnectable()
    }
}

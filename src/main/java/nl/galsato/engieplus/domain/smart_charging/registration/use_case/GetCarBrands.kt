/*
 * Passes SmartChargingRepo's car brand list through unchanged as a Flow.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo

class GetCarBrands @Inject constructor(
    private val repo: SmartChargingRepo
) {
    /**
     * Not marked operator, so it must be called as invoke() by name.
     */
    fun invoke(): Flow<List<String>> {
        return repo.getBrands()
    }
}

/*
 * Exposes whether there is energy production by returning the Flow from
 * AddressRepository.hasEnergyProduction() unchanged, with no caching or mapping of its values.
 */
package nl.galsato.engieplus.data.smart_charging.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.AddressRepository
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.HasEnergyFlowDirectionCMB

class HasEngergyFlowDirectionCMBImpl @Inject constructor(
    private val addressRepository: AddressRepository
) : HasEnergyFlowDirectionCMB {

    override suspend fun invoke(): Flow<Boolean> {
        return addressRepository.hasEnergyProduction()
    }
}

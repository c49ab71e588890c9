/*
 * Passes AddressRepository's address stream straight through as a Flow.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.AddressRepository
import nl.galsato.engieplus.domain.smart_charging.model.Address

class GetAddresses @Inject constructor(
    private val repo: AddressRepository
) {
    /**
     * Not marked operator, so callers must write invoke() explicitly instead of calling the
     * instance.
     */
    fun invoke(): Flow<List<Address>> {
        return repo.getAddresses()
    }
}

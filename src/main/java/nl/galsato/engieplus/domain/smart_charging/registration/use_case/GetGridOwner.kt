/*
 * Resolves the grid owner for an EAN through AddressRepository, returning its Flow unchanged.
 */
package nl.galsato.engieplus.domain.smart_charging.registration.use_case

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.AddressRepository

class GetGridOwner @Inject constructor(
    private val repo: AddressRepository
) {
    /**
     * The Flow element is nullable, and a null emission reaches callers as is.
     */
    fun invoke(ean: String): Flow<String?> {
        return repo.getGridOwner(ean)
    }
}

/*
 * Searches for an address by passing all three arguments unchanged to the login repository and
 * returning its result as it is.
 */
package nl.galsato.login_domain.use_case.address.impl

import javax.inject.Inject
import nl.galsato.login_domain.model.SearchAddressResult
import nl.galsato.login_domain.repository.LoginRepository
import nl.galsato.login_domain.use_case.address.SearchAddress

class SearchAddressImpl @Inject constructor(
    private val loginRepository: LoginRepository
) : SearchAddress {

    /**
     * An override cannot redeclare a default, so the interface's null default for the addition
     * still applies to callers.
     */
    override suspend fun invoke(
        zipCode: String,
        houseNumber: String,
        houseNumberAddition: String?
    ): SearchAddressResult {
        return loginRepository.searchAddress(
            zipCode = zipCode,
            houseNumber = houseNumber,
            houseNumberAddition = houseNumberAddition
        )
    }
}

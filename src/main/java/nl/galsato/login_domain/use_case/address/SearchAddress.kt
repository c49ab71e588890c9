/*
 * Declares an address lookup by zip code and house number, with an optional addition.
 */
package nl.galsato.login_domain.use_case.address

import nl.galsato.login_domain.model.SearchAddressResult

interface SearchAddress {
    suspend operator fun invoke(
        zipCode: String,
        houseNumber: String,
        houseNumberAddition: String? = null
    ): SearchAddressResult
}

/*
 * Suspending lookup of AddressData by zip code, house number and an optional addition, wrapped in
 * kotlin.Result.
 */
package nl.galsato.shared.use_case

import kotlin.Result
import nl.galsato.shared.models.AddressData

interface SearchAddress {
    suspend operator fun invoke(
        zipCode: String, houseNumber: String, houseNumberAddition: String? = null
    ): Result<AddressData>
}

/*
 * Looks up an address by zip code and house number through Pro6PPAPI and turns the first result
 * into AddressData wrapped in a Result. A non-ok status, an empty result list or a first result
 * that fails isValid each become NoAddressFoundException. Thrown errors other than cancellation
 * are returned as failures instead of propagating.
 */
package nl.galsato.shared.use_case.impl

import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.shared.exceptions.NoAddressFoundException
import nl.galsato.shared.models.AddressData
import nl.galsato.shared.network.Pro6PPAPI
import nl.galsato.shared.use_case.SearchAddress

class SearchAddressUsingPro6PP @Inject constructor(
    private val pro6PPAPI: Pro6PPAPI
) : SearchAddress {

    override suspend fun invoke(
        zipCode: String,
        houseNumber: String,
        houseNumberAddition: String?
    ): Result<AddressData> = try {
        // A null addition is sent as an empty string, so null and "" query the same way.
        val res =
            pro6PPAPI.searchAddress(
                zipCode = zipCode,
                houseNr = houseNumber,
                houseNrAddition = houseNumberAddition.orEmpty()
            )
        if (res.status == "ok") {
            val firstResult = res.results.firstOrNull()
            if (firstResult == null) {
                Result.failure(NoAddressFoundException())
            } else {
                if (firstResult.isValid(houseNumber, houseNumberAddition ?: "")) {
                    Result.success(firstResult.let {
                        // House number and addition come from the input, not the response, and a
                        // missing street, zip code or city becomes an empty string.
                        AddressData(
                            street = it.street.orEmpty(),
                            houseNumber = houseNumber,
                            houseNumberAddition = houseNumberAddition.orEmpty(),
                            zipCode = it.zipcode.orEmpty(),
                            city = it.city.orEmpty()
                        )
                    })
                } else {
                    Result.failure(NoAddressFoundException())
                }
            }
        } else {
            Result.failure(NoAddressFoundException())
        }
    } catch (e: Exception) {
        when (e) {
            is CancellationException -> throw e
            else -> Result.failure(e)
        }
    }
}

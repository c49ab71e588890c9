/*
 * Looks up a Dutch address by zip code and house number and returns it as a request state. A
 * result counts as Success only when the status is "ok" and the first result passes isValid. Any
 * other status gives an Error carrying the API's message.
 */
package nl.galsato.ev.usecases

import nl.galsato.shared.RequestState
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.Pro6PPAPI

object SearchAddressUseCase {
    /**
     * The Retrofit client is created on first use and reused afterwards.
     */
    private val api: Pro6PPAPI by lazy {
        MGW.getRetrofit(false).create(Pro6PPAPI::class.java)
    }

    suspend operator fun invoke(
        zipCode: String,
        houseNumber: String,
        houseNumberAddition: String?,
    ): RequestState<SearchAddressModel> {
        val response = api.searchAddress(zipCode, houseNumber, houseNumberAddition ?: "")

        return if (response.status == "ok") {
            // If the status is "ok" but the result list is empty, first() throws
            // NoSuchElementException.
            val address = response.results.first()
            if (address.isValid(houseNumber, houseNumberAddition ?: "")) {
                // House number and addition come from the caller's input rather than the result.
                // Missing result fields become empty strings.
                val model = SearchAddressModel(
                    zipCode = address.zipcode ?: "",
                    street = address.street ?: "",
                    city = address.city ?: "",
                    houseNumber = houseNumber.toInt(),
                    houseNumberAddition = houseNumberAddition,
                )
                RequestState.Success(model)
            } else {
                RequestState.Error(Throwable("No valid house number or addition."))
            }
        } else {
            RequestState.Error(Throwable(response.error?.message ?: ""))
        }
    }
}

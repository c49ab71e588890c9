/*
 * Retrofit endpoints for listing contract offers, fetching one offer with extra query values,
 * submitting an extension agreement and downloading terms. Every call is a suspend function, so it
 * must run inside a coroutine.
 */
package nl.galsato.contract_extension.network

import nl.galsato.contract_extension.network.model.ContractExtension
import nl.galsato.contract_extension.network.model.ExtensionOffer
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ExtensionAPI {
    /**
     * Returns the decoded body directly, so a non-2xx response throws instead of returning, unlike
     * the Response-wrapped calls.
     */
    @GET("/api/v1/contract-offers")
    suspend fun getExtensionOffers(): List<ExtensionOffer>

    /**
     * Each map entry becomes one query parameter with an integer value.
     */
    @GET("/api/v1/contract-offers/{extensionOfferId}")
    suspend fun getExtensionOfferWithDifferentPrices(
        @Path("extensionOfferId") extensionOfferId: String,
        @QueryMap params: Map<String, Int>
    ): Response<ExtensionOffer>

    @POST("/api/v1/contract-agreements")
    suspend fun extendContract(@Body extension: ContractExtension): Response<ResponseBody>

    /**
     * The caller supplies the address, so no fixed path from this interface applies.
     */
    @GET
    suspend fun getTerms(@Url url: String): Response<ResponseBody>
}

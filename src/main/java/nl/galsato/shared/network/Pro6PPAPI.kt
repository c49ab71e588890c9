/*
 * Sends zip code, house number and extension as query parameters of one GET; MGWBindings serves it
 * from a client without an account.
 */
package nl.galsato.shared.network

import nl.galsato.shared.network.models.pro6pp.Pro6PPResponse
import retrofit2.http.GET
import retrofit2.http.Query

/* Unauthenticated address lookup API */
interface Pro6PPAPI {
    /**
     * An empty string is still sent, as extension with an empty value.
     */
    @GET("/api/v1/address")
    suspend fun searchAddress(
            @Query("nl_sixpp") zipCode: String,
            @Query("streetnumber") houseNr: String,
            @Query("extension") houseNrAddition: String
    ): Pro6PPResponse
}

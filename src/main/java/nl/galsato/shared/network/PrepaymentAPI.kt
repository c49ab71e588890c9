/*
 * Prepayment calls: estimations sends amount and EANs in the query string, while updatePrepayment
 * sends the same kind of values as a form body.
 */
package nl.galsato.shared.network

import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.PrepaymentResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface PrepaymentAPI {

    @GET("/api/v1/estimations")
    suspend fun estimations(
            @Query("amount") prepayment: Int,
            @Query("eans[]") ean: Array<String>
    ): EstimationCosts

    /**
     * Each vararg value becomes a separate eans[] form field after amount.
     */
    @FormUrlEncoded
    @PUT("/api/v1/prepayment")
    suspend fun updatePrepayment(
            @Field("amount") amount: Int,
            @Field("eans[]") vararg ean: String
    ): List<PrepaymentResult>
}

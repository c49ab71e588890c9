/*
 * Declares the Retrofit call that posts metering point EANs as a form-encoded list and returns the
 * resulting approval data.
 */
package nl.galsato.mandates.network

import nl.galsato.shared.network.models.ApprovalData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Mandates {
    @FormUrlEncoded
    @POST("/api/v1/mandates")
    suspend fun setMandates(
        @Field("eans[]") eans: List<String>
    ) : List<ApprovalData>
}

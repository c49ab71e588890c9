/*
 * Retrofit declaration for updating a prospect's current energy contract details.
 */
package nl.galsato.login_data.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Returning Response<ResponseBody> leaves status checks and body reading to the caller.
 */
interface ProspectApi {

    /**
     * Update contract details of a prospect.
     */
    @PUT("/api/v1/energy-contract-details/current")
    suspend fun updateContractDetails(
        @Body request: UpdateContractDetailsRequest
    ): Response<ResponseBody>
}

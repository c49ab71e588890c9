/*
 * Retrofit interface for two POST calls that merge linked account data: one where a client imports
 * prospect data and one the reverse. Both return the raw Response, so callers check success and
 * read the body themselves.
 */
package nl.galsato.service.accountimport.readings.data.network

import nl.galsato.service.accountimport.readings.data.network.dto.ClientImportsProspectDataRequest
import nl.galsato.service.accountimport.readings.data.network.dto.ProspectImportsClientDataRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LinkAccountAPI {

    @POST("/api/v1/customer/merge-prospect")
    suspend fun clientImportsProspectData(
        @Body body: ClientImportsProspectDataRequest
    ): Response<ResponseBody>

    @POST("/api/v1/customer/merge-customer")
    suspend fun prospectImportsClientData(
        @Body body: ProspectImportsClientDataRequest
    ): Response<ResponseBody>

}

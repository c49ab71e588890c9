/*
 * Declares the Retrofit endpoints: a GET that returns an eligibility flag, and a multipart POST
 * that sends contact fields with any number of file parts and returns the raw body.
 */
package nl.galsato.boetevergoeding.network

import nl.galsato.boetevergoeding.network.model.ReduxResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FineReduxAPI {

    @GET("/api/v1/redux")
    suspend fun checkEligibility(): ReduxResponse

    @Multipart
    @POST("/api/v1/compensation")
    suspend fun uploadParts(
        @Part("email") email: RequestBody,
        @Part("phone") phone: RequestBody?,
        @Part("mobile") mobile: RequestBody?,
        @Part vararg attachments: MultipartBody.Part
    ) : ResponseBody
}

/*
 * Retrofit declaration of the smart-charging HTTP endpoints; Retrofit generates the implementation
 * and runs each suspend call as a request. Endpoints returning a bare body throw on a non-2xx
 * reply, while those returning Response hand back status and body for the caller to check.
 */
package nl.galsato.engieplus.data.smart_charging.registration.datasource

import nl.galsato.engieplus.data.smart_charging.registration.dto.ApiResponse
import nl.galsato.engieplus.data.smart_charging.registration.dto.Car
import nl.galsato.engieplus.data.smart_charging.registration.dto.NotSupportedVehicleRequest
import nl.galsato.engieplus.data.smart_charging.registration.dto.Registration
import nl.galsato.engieplus.data.smart_charging.registration.dto.RegistrationResponse
import nl.galsato.engieplus.data.smart_charging.registration.dto.TokenBody
import nl.galsato.engieplus.data.smart_charging.registration.dto.VehicleCreationResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SmartChargingAPI {

    /**
     * The leading slash makes each path resolve from the host root of the base URL, dropping any
     * path segments the base URL has.
     */
    @GET("/api/v2/smart-charging/cars")
    suspend fun getCarsList(): List<Car>

    /**
     * Sends carId as a form-encoded car_id field, not as a JSON body.
     */
    @FormUrlEncoded
    @POST("/api/v1/smart-charging/vehicle")
    suspend fun createVehicle(@Field("car_id") carId: String): VehicleCreationResponse

    /**
     * The registration object is serialized by the configured Retrofit converter as the request
     * body.
     */
    @POST("/api/v1/smart-charging/create-connection")
    suspend fun register(@Body registration: Registration): RegistrationResponse

    /**
     * Wrapped in Response, so an error status does not throw here; the caller must check it before
     * reading the ApiResponse.
     */
    @GET("/api/v1/smart-charging/weldator/token")
    suspend fun getToken(): Response<ApiResponse<TokenBody>>

    /**
     * Both identifiers are sent as URL query parameters; the request carries no body.
     */
    @DELETE("/api/v1/smart-charging/user")
    suspend fun removeUser(
        @Query("contact_id") contactId: String,
        @Query("email_address") email: String,
    ): Response<ResponseBody>

    @POST("/api/v1/smart-charging/vehicle/not-supported")
    suspend fun reportNotConnectableCar(@Body request: NotSupportedVehicleRequest): Response<ResponseBody>

    @POST("/api/v1/smart-charging/payout-rewards")
    suspend fun requestPayOut(): Response<ResponseBody>
}

/*
 * Declares the Retrofit endpoints of the smart charging backend as suspend functions, each
 * returning a parsed DTO that the mapper functions turn into entities or domain models. Every path
 * starts with a {userId} segment that no method parameter fills, while the other placeholders come
 * from @Path arguments. Resources nest under the user: messages, vehicles with their charge
 * settings and state, sessions with their settings, charging locations with solar settings, the
 * reward balance and payouts.
 */
package nl.galsato.engieplus.data.smart_charging.network

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorActiveSessionSetting
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSession
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSessionDetails
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeState
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargingLocation
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorCreateVehicleRequest
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorCreateVehicleResponse
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorDismissMessageBody
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorMessage
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorPayOutResponse
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorRewardBalance
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorSolarConfiguration
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorVehicle

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface WeldatorAPI {

    /**
     * Returns only active messages, and each one can be stored through toMessageEntity.
     */
    @GET("/api/v1/users/{userId}/messages/active")
    suspend fun getMessages(): List<WeldatorMessage>

    /**
     * Dismisses a message with a PUT that carries the dismiss body, and returns the updated
     * message.
     */
    @PUT("/api/v1/users/{userId}/messages/{messageId}")
    suspend fun markMessageAsRead(
        @Path("messageId") messageId: String,
        @Body body: WeldatorDismissMessageBody
    ): WeldatorMessage

    @GET("/api/v1/users/{userId}/vehicles")
    suspend fun getVehicles(): List<WeldatorVehicle>

    @GET("/api/v1/users/{userId}/vehicles/{vehicleId}")
    suspend fun getVehicle(
        @Path("vehicleId") vehicleId: String
    ): WeldatorVehicle

    @POST("/api/v1/users/{userId}/vehicles")
    suspend fun createVehicle(
        @Body request: WeldatorCreateVehicleRequest
    ): WeldatorCreateVehicleResponse

    /**
     * Returns the raw Response, so the caller checks the status code itself instead of a non-2xx
     * result being thrown as an HttpException.
     */
    @DELETE("/api/v1/users/{userId}/vehicles/{vehicleId}")
    suspend fun deleteVehicle(
        @Path("vehicleId") id: String
    ): Response<ResponseBody>

    @GET("/api/v1/users/{userId}/vehicles/{vehicleId}/charge-settings")
    suspend fun getVehicleChargeSettings(
        @Path("vehicleId") vehicleId: String
    ): WeldatorChargeSettings

    /**
     * The body is the full settings object, and the same settings id also goes in the path.
     */
    @PUT("/api/v1/users/{userId}/vehicles/{vehicleId}/charge-settings/{chargeSettingsId}")
    suspend fun updateChargeSetting(
        @Path("vehicleId") vehicleId: String,
        @Path("chargeSettingsId") chargeSettingsId: String,
        @Body chargeSettings: WeldatorChargeSettings
    ): WeldatorChargeSettings

    @GET("/api/v1/users/{userId}/vehicles/{vehicleId}/state")
    suspend fun getVehicleChargeState(
        @Path("vehicleId") vehicleId: String
    ): WeldatorChargeState

    @GET("/api/v1/users/{userId}/charging-locations")
    suspend fun getChargingLocations(): List<WeldatorChargingLocation>

    @GET("/api/v1/users/{userId}/sessions")
    suspend fun getSessions(): List<WeldatorChargeSession>

    @GET("/api/v1/users/{userId}/sessions/{sessionId}")
    suspend fun getSession(
        @Path("sessionId") sessionId: String
    ): WeldatorChargeSessionDetails

    /**
     * Lists the settings currently active for the session. The POST below adds one setting at a
     * time and returns the body unparsed.
     */
    @GET("/api/v1/users/{userId}/sessions/{sessionId}/session-settings/active")
    suspend fun getSettingsForActiveSession(
        @Path("sessionId") sessionId: String
    ): List<WeldatorActiveSessionSetting>

    @POST("/api/v1/users/{userId}/sessions/{sessionId}/session-settings")
    suspend fun setSettingsForSession(
        @Path("sessionId") sessionId: String,
        @Body body: WeldatorActiveSessionSetting
    ): ResponseBody

    /**
     * The balance comes as a list, and each entry can be mapped with toRewardBalance.
     */
    @GET("/api/v1/users/{userId}/reward-balance")
    suspend fun getRewardBalance(): List<WeldatorRewardBalance>

    /**
     * Payouts arrive wrapped in a response object rather than as a bare list.
     */
    @GET("/api/v1/users/{userId}/payouts")
    suspend fun getPayOuts(): WeldatorPayOutResponse

    /**
     * Values use Weldator units, kW and whole percent; convert through the mappers.
     */
    @GET("/api/v1/users/{userId}/charging-locations/{chargingLocationId}/solar-settings")
    suspend fun getSolarConfiguration(
        @Path("chargingLocationId") chargingLocationId: String,
    ): WeldatorSolarConfiguration

    /**
     * PUT updates the solar settings of a location, and POST on the same path creates them. Both
     * send and return Weldator units, so the body should come from toWeldatorSolarConfiguration.
     */
    @PUT("/api/v1/users/{userId}/charging-locations/{chargingLocationId}/solar-settings")
    suspend fun updateSolarConfiguration(
        @Path("chargingLocationId") chargingLocationId: String,
        @Body solarConfiguration: WeldatorSolarConfiguration
    ): WeldatorSolarConfiguration

    @POST("/api/v1/users/{userId}/charging-locations/{chargingLocationId}/solar-settings")
    suspend fun createSolarConfiguration(
        @Path("chargingLocationId") chargingLocationId: String,
        @Body solarConfiguration: WeldatorSolarConfiguration
    ): WeldatorSolarConfiguration
}

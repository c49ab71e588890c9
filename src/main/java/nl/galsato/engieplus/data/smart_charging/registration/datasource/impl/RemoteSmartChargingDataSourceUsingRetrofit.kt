/*
 * Sends the smart charging registration calls to the remote backend through Retrofit service
 * interfaces. The car list uses a Retrofit built by MGW. Registration, token fetches and
 * unsupported-car reports go through the authenticated API, and vehicle creation goes through the
 * Weldator API. Methods other than getCarsList catch exceptions from their network call into a
 * Result, but rethrow cancellation. Each method obtains its API object on every call, so no state
 * is kept between calls.
 */
package nl.galsato.engieplus.data.smart_charging.registration.datasource.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorCreateVehicleRequest
import nl.galsato.engieplus.data.smart_charging.registration.datasource.RemoteSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.datasource.SmartChargingAPI
import nl.galsato.engieplus.data.smart_charging.registration.dto.Car
import nl.galsato.engieplus.data.smart_charging.registration.dto.NotSupportedVehicleRequest
import nl.galsato.engieplus.data.smart_charging.registration.dto.Registration
import nl.galsato.engieplus.data.smart_charging.registration.dto.RegistrationResponse
import nl.galsato.engieplus.data.smart_charging.registration.dto.TokenBody
import nl.galsato.engieplus.data.use_case.GetAuthenticatedApi
import nl.galsato.engieplus.data.use_case.GetWeldatorApi
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.shared.exceptions.NoAccountAvailableException
import nl.galsato.shared.network.MGW

internal class RemoteSmartChargingDataSourceUsingRetrofit @Inject constructor(
    private val getAuthenticatedApi: GetAuthenticatedApi,
    private val getWeldatorApi: GetWeldatorApi
) : RemoteSmartChargingDataSource {

    override suspend fun getCarsList(): List<Car> {
        // A new service is created on every call, and nothing here catches errors, so network or
        // parsing exceptions reach the caller directly instead of as a Result.
        val api = MGW.getRetrofit(false)
            .create(SmartChargingAPI::class.java)
        return api.getCarsList()
    }

    override suspend fun register(
        registration: Registration
    ): Result<RegistrationResponse> {
        return try {
            // Obtaining the API sits inside the try, so any exception while getting it comes back
            // as a failure result.
            val api = getAuthenticatedApi()

            return Result.success(
                api.register(
                    registration
                )
            )
        } catch (cause: Exception) {
            // Coroutine cancellation must propagate instead of becoming a failure result
            if (cause is CancellationException) throw cause
            Result.failure(cause)
        }
    }

    @Throws(NoAccountAvailableException::class)
    override suspend fun getToken(): Result<TokenBody> {
        return try {
            val api = getAuthenticatedApi()

            val response = api.getToken()

            // Only status 200 counts, so a 204 with no body takes the else branch and fails with a
            // bare Exception.
            return if (response.code() == 200) {
                val responseBody = response.body()

                if (responseBody != null && responseBody.success) {
                    // If data is null, the !! throws a NullPointerException, which the catch below
                    // turns into a failure result.
                    return Result.success(
                        response.body()!!.data!!
                    )
                } else {
                    return Result.failure(Exception())
                }
            } else {
                Result.failure(Exception())
            }
        } catch (cause: Exception) {
            if (cause is CancellationException) throw cause
            Result.failure(cause)
        }
    }

    override suspend fun reportNotConnectableCar(
        request: NotSupportedVehicleRequest
    ): Result<Unit> {
        return try {
            val api = getAuthenticatedApi()

            val response = api.reportNotConnectableCar(
                request
            )

            // Unlike getToken, any 2xx status counts as success here, and the response body is
            // never read.
            if (response.isSuccessful) {
                return Result.success(Unit)
            } else {
                return Result.failure(Exception())
            }
        } catch (cause: Exception) {
            if (cause is CancellationException) throw cause
            Result.failure(
                cause
            )
        }
    }

    override suspend fun createVehicle(carId: String): Result<Vehicle> {
        // This call is made before the try, so an exception while getting the Weldator API
        // propagates to the caller instead of becoming a failure result.
        val api = getWeldatorApi()

        return try {
            val response = api.createVehicle(
                WeldatorCreateVehicleRequest(
                    carId
                )
            )

            // Only the response id is kept to build the domain Vehicle.
            Result.success(Vehicle(response.id))
        } catch (cause: Exception) {
            if (cause is CancellationException) throw cause
            Result.failure(
                cause
            )
        }
    }
}

/*
 * Reads and deletes vehicles through the Weldator API and returns each outcome as a Kotlin Result.
 * Each method first obtains the API from GetWeldatorApi and then wraps the call, so ordinary
 * exceptions become Result.failure while coroutine cancellation is rethrown.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.vehicle.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.exception.VehicleCouldNotBeDeleted
import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.RemoteVehicleDataSource
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorVehicle
import nl.galsato.engieplus.data.use_case.GetWeldatorApi

class RemoteVehicleDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi
) : RemoteVehicleDataSource {
    override suspend fun getVehicle(): Result<WeldatorVehicle?> {
        // This is obtained outside the try, so an exception from getWeldatorApi reaches the caller
        // instead of becoming a failure Result.
        val weldatorAPI = getWeldatorApi()
        return try {
            // Only the first vehicle in the response is used, and an empty list gives
            // Result.success(null) rather than a failure.
            val response = weldatorAPI.getVehicles().firstOrNull()
            Result.success(response)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    override suspend fun removeVehicle(id: String): Result<Unit> {
        val weldatorAPI = getWeldatorApi()
        return try {
            val response = weldatorAPI.deleteVehicle(id)
            // Only HTTP 204 counts as success. Any other code, even 200, becomes a
            // VehicleCouldNotBeDeleted carrying the id, the code and the response message.
            when (response.code()) {
                204 -> {
                    Result.success(Unit)
                }

                else -> Result.failure(
                    VehicleCouldNotBeDeleted(
                        id,
                        response.code(),
                        response.message()
                    )
                )
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}

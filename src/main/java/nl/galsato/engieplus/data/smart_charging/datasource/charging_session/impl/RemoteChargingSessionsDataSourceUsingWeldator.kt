/*
 * Fetches the list of charging sessions and the details of a single session from the Weldator API
 * obtained through GetWeldatorApi. Each outcome is returned as a Result instead of being thrown.
 * Both methods look up the API on every call, wrap thrown exceptions as failures, and rethrow
 * cancellation so that coroutine cancellation still stops the caller.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_session.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.RemoteChargingSessionsDataSource
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSession
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSessionDetails
import nl.galsato.engieplus.data.use_case.GetWeldatorApi

class RemoteChargingSessionsDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi
) : RemoteChargingSessionsDataSource {
    override suspend fun getChargingSessions(): Result<List<WeldatorChargeSession>> {
        return try {
            // The API is obtained inside the try, so an error while getting it also becomes a
            // failed Result.
            val api = getWeldatorApi()
            val result = api.getSessions()

            Result.success(result)
        } catch (ex: Exception) {
            // Cancellation must propagate instead of being wrapped in a failure
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }

    override suspend fun getChargingSessionDetails(id: String): Result<WeldatorChargeSessionDetails> {
        return try {
            val api = getWeldatorApi()

            val result = api.getSession(id)

            Result.success(result)
        } catch (ex: Exception) {
            // Same cancellation rule as in getChargingSessions.
            if (ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }
}

/*
 * Loads charging locations from the Weldator API and reports the outcome as a Result instead of
 * throwing.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_location.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.datasource.charging_location.RemoteChargingLocationDataSource
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargingLocation
import nl.galsato.engieplus.data.use_case.GetWeldatorApi

class RemoteChargingLocationDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi
) : RemoteChargingLocationDataSource<WeldatorChargingLocation> {
    /**
     * The API is obtained afresh through getWeldatorApi on every call, so a failure while
     * obtaining it lands in the same failure Result as a failure of the fetch itself.
     */
    override suspend fun getChargingLocations(): Result<List<WeldatorChargingLocation>> {
        return try {
            val api = getWeldatorApi()
            val locations = api.getChargingLocations()
            Result.success(locations)
        } catch (ex: Exception) {
            // Coroutine cancellation must propagate instead of becoming a failure result
            if(ex is CancellationException) throw ex
            Result.failure(ex)
        }
    }

}

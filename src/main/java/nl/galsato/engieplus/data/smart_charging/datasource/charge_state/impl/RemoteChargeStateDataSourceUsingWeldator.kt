/*
 * Fetches a vehicle's charge state from the Weldator API, which is obtained through GetWeldatorApi
 * on each call. Errors from the request are returned as a failed Result rather than thrown.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charge_state.impl

import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.RemoteChargeStateDataSource
import nl.galsato.engieplus.data.smart_charging.network.WeldatorAPI
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeState
import nl.galsato.engieplus.data.use_case.GetWeldatorApi

class RemoteChargeStateDataSourceUsingWeldator @Inject constructor(
  private val getWeldatorApi: GetWeldatorApi,
) : RemoteChargeStateDataSource {

  override suspend fun getChargeState(vehicleId: String): Result<WeldatorChargeState> {
    val api: WeldatorAPI = getWeldatorApi()
    // Only the API call sits inside the try, so anything thrown by getWeldatorApi() still
    // propagates to the caller.
    return try {
      Result.success(api.getVehicleChargeState(vehicleId = vehicleId))
    } catch (e: Exception) {
      // Cancellation must propagate to the caller's coroutine
      if (e is CancellationException) throw e
      // Every other exception from the request becomes Result.failure for the caller to handle.
      Result.failure(e)
    }
  }

  companion object {
    const val SETTING_BOOST_CHARGING = "boostCharging"
  }
}

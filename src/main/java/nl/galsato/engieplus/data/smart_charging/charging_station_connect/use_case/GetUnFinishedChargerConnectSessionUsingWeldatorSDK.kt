/*
 * Looks up the current user's charger connect sessions through the Weldator SDK and returns the id
 * of the first unfinished one. It returns null when no user id is emitted, when the request does
 * not succeed, or when no unfinished session exists.
 */
package nl.galsato.engieplus.data.smart_charging.charging_station_connect.use_case

import com.weldator.sdk.WeldatorSDK
import com.weldator.sdk.networking.Api
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetUnFinishedChargerConnectSession
import nl.galsato.engieplus.domain.use_case.GetUserId

class GetUnFinishedChargerConnectSessionUsingWeldatorSDK @Inject constructor(
  private val getUserId: GetUserId,
) : GetUnFinishedChargerConnectSession {
  override suspend fun invoke(): String? {
    val userId = getUserId().firstOrNull() ?: return null
    val response = WeldatorSDK.api.request {
      Users().User(userId).ConnectSessions().GetChargerConnectSessions()
    }
    return if (response is Api.Response.Success) response.result.find {
      // Comparing with false skips sessions whose isFinished is null as well as finished ones.
      it.isFinished == false
    }?.id
    else null
  }
}

/*
 * Looks up the current user's vehicle connect sessions through the Weldator SDK and returns the id
 * of the first one not marked finished, or null when there is none.
 */
package nl.galsato.engieplus.data.smart_charging.vehicle.connect.use_case

import com.weldator.sdk.WeldatorSDK
import com.weldator.sdk.networking.Api
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.domain.smart_charging.vehicle.connect.use_case.GetUnFinishedConnectSession
import nl.galsato.engieplus.domain.use_case.GetUserId

class GetUnFinishedConnectSessionUsingWeldatorSDK @Inject constructor(
    private val getUserId: GetUserId,
) : GetUnFinishedConnectSession {

    override suspend operator fun invoke(): String? {
        // Only the first user id the flow emits is used; if there is none, no request is sent and
        // null is returned.
        val userId = getUserId().firstOrNull() ?: return null

        val api = WeldatorSDK.api
        val response = api.request {
            Users()
                .User(userId)
                .ConnectSessions()
                .GetVehicleConnectSessions()
        }

        // Any non-success response yields null, the same result as having no unfinished session.
        return when (response) {
            is Api.Response.Success -> {
                response.result
                    .filter { connectSession -> !connectSession.isFinished }
                    .firstOrNull()
                    ?.id
            }

            else -> null
        }
    }
}

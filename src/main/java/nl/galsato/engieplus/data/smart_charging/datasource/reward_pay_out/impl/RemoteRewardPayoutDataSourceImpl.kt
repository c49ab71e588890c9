/*
 * Fetches payouts and requests a payout from remote APIs, turning exceptions from the calls into
 * failed Results. Each method first gets its API from an injected provider outside the try, so
 * provider failures propagate to the caller. Only exceptions from the call itself become
 * Result.failure.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.impl

import java.util.concurrent.CancellationException
import javax.inject.Inject
import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.RemoteRewardPayOutDataSource
import nl.galsato.engieplus.data.smart_charging.network.WeldatorAPI
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorPayOut
import nl.galsato.engieplus.data.smart_charging.registration.datasource.SmartChargingAPI
import nl.galsato.engieplus.data.use_case.GetAuthenticatedApi
import nl.galsato.engieplus.data.use_case.GetWeldatorApi

class RemoteRewardPayoutDataSourceImpl @Inject constructor(
    private val getAuthenticatedApi: GetAuthenticatedApi,
    private val getWeldatorApi: GetWeldatorApi
) : RemoteRewardPayOutDataSource {
    override suspend fun requestPayOut(): Result<Boolean> {
        // Failures while obtaining the API are not wrapped in a Result
        val api: SmartChargingAPI = getAuthenticatedApi()
        return try {
            api.requestPayOut().let {
                // An unsuccessful response yields Result.success(false), not a failure.
                Result.success(it.isSuccessful)
            }
        } catch (e: Exception) {
            // Rethrown so that cancelling the calling coroutine is not swallowed into a failure
            // Result.
            if (e is CancellationException)
                throw e
            else
                Result.failure(e)
        }
    }

    override suspend fun getPayOuts(): Result<List<WeldatorPayOut>> {
        // Unlike requestPayOut, this call uses the API from getWeldatorApi.
        val api: WeldatorAPI = getWeldatorApi()
        return try {
            api.getPayOuts().let {
                // Only the response's items list is returned.
                Result.success(it.items)
            }
        } catch (e: Exception) {
            if (e is CancellationException)
                throw e
            else
                Result.failure(e)
        }
    }
}

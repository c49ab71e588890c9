/*
 * Fetches the reward balance through an API obtained on each call. Only the first entry of the
 * returned list is kept, and the mapped value or the error is wrapped in a Result.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.impl

import java.util.concurrent.CancellationException

import javax.inject.Inject

import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.RemoteRewardBalanceDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toRewardBalance
import nl.galsato.engieplus.data.use_case.GetWeldatorApi
import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

class RemoteRewardBalanceDataSourceUsingWeldator @Inject constructor(
    private val getWeldatorApi: GetWeldatorApi,
) : RemoteRewardBalanceDataSource {

    override suspend fun getRewardBalance(): Result<RewardBalance?> {
        val api = getWeldatorApi()

        return try {
            // An empty list gives Result.success(null), and a two-entry list maps only its first
            // entry. An exception thrown by the mapper is caught too and becomes a failure.
            api.getRewardBalance()
                .firstOrNull()?.toRewardBalance()
                .let { Result.success(it) }
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                throw exception
            }
            Result.failure(exception)
        }
    }
}

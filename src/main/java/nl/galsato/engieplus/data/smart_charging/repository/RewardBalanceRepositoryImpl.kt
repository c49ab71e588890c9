/*
 * Keeps the reward balance in a local store that callers observe, and refreshes that store from a
 * remote source on demand. Reads go only through the local flow. updateRewardBalance therefore
 * reaches observers by writing the fetched value through setRewardBalance.
 */
package nl.galsato.engieplus.data.smart_charging.repository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.LocalRewardBalanceDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.RemoteRewardBalanceDataSource
import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance
import nl.galsato.engieplus.domain.smart_charging.repository.RewardBalanceRepository

class RewardBalanceRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteRewardBalanceDataSource,
    private val localDataSource: LocalRewardBalanceDataSource
) : RewardBalanceRepository {

    override fun getRewardBalance(): Flow<RewardBalance?> {
        return localDataSource.getRewardBalance()
    }

    override suspend fun setRewardBalance(rewardBalance: RewardBalance?) {
        localDataSource.storeRewardBalance(rewardBalance)
    }

    /**
     * Stores the remote value only when the call succeeds. A failed result is returned unchanged
     * and leaves the stored balance as it was.
     */
    override suspend fun updateRewardBalance(): Result<RewardBalance?> {
        try {
            val result = remoteDataSource.getRewardBalance()
            if (!result.isSuccess) return result

            setRewardBalance(result.getOrThrow())
            return result
        } catch (ex: Exception) {
            // Rethrowing cancellation lets coroutine cancellation carry on rather than being
            // turned into a failure result.
            if (ex is CancellationException) throw ex

            return Result.failure(ex)
        }
    }
}

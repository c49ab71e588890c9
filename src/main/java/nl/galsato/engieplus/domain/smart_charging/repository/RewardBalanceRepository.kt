package nl.galsato.engieplus.domain.smart_charging.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

/**
 * updateRewardBalance refreshes the balance and may fail. setRewardBalance stores a given value
 * and returns no Result. getRewardBalance emits null until a balance is available.
 */
interface RewardBalanceRepository {
    /**
     * Get the current [RewardBalance]
     *
     * @return Flow<RewardBalance> contains [RewardBalance] if available and `null` otherwise
     */
    fun getRewardBalance(): Flow<RewardBalance?>

    /**
     * Refresh the [RewardBalance]
     *
     * @return Result<RewardBalance> contains the [RewardBalance] if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun updateRewardBalance(): Result<RewardBalance?>

    /**
     * Set the [RewardBalance] in this implementation
     */
    suspend fun setRewardBalance(rewardBalance: RewardBalance?)
}

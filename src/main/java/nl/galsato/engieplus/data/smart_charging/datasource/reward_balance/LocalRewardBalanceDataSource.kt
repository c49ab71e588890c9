/*
 * Contract for a locally stored reward balance: a stream that may emit null, and a suspend write
 * that also accepts null.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_balance

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

interface LocalRewardBalanceDataSource {
    fun getRewardBalance(): Flow<RewardBalance?>
    suspend fun storeRewardBalance(rewardBalance: RewardBalance?)
}

/*
 * Contract for fetching the reward balance remotely; a successful Result may hold null.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_balance

import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

interface RemoteRewardBalanceDataSource {
    suspend fun getRewardBalance(): Result<RewardBalance?>
}

/*
 * Keeps the reward balance as a proto message in a DataStore and maps between the domain and
 * stored forms. Reads return a stream that emits on every stored change, and each write goes
 * through the DataStore update.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.impl

import androidx.datastore.core.DataStore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.smart_charging.datasource.reward_balance.LocalRewardBalanceDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toLocalRewardBalance
import nl.galsato.engieplus.data.smart_charging.mapper.toRewardBalance
import nl.galsato.engieplus.data.smart_charging.model.proto.LocalRewardBalance
import nl.galsato.engieplus.domain.smart_charging.model.RewardBalance

class LocalRewardBalanceDataSourceUsingDataStore @Inject constructor(
    private val dataStore: DataStore<LocalRewardBalance>,
) : LocalRewardBalanceDataSource {

    override fun getRewardBalance(): Flow<RewardBalance?> {
        return dataStore.data.map {
            // A stored message that does not report itself initialized is emitted as null instead
            // of being mapped.
            if (it.isInitialized) {
                it.toRewardBalance()
            } else {
                null
            }
        }
    }

    override suspend fun storeRewardBalance(rewardBalance: RewardBalance?) {
        // Null writes a cleared copy of the current message, while a non-null balance replaces the
        // stored message with its mapped form.
        if (rewardBalance == null) {
            dataStore.updateData { it.toBuilder().clear().build() }
        } else {
            dataStore.updateData { rewardBalance.toLocalRewardBalance() }
        }
    }
}

/*
 * Declares local payout storage: a Flow for observing the stored payout entities and a suspending
 * call that stores a list.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity

interface LocalRewardPayOutDataSource {
    fun getPayOuts(): Flow<List<PayOutEntity>>
    suspend fun storePayOuts(payOuts : List<PayOutEntity>) : Result<List<PayOutEntity>>
}

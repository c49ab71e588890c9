/*
 * Declares remote payout access: fetching WeldatorPayOut records and requesting a payout, both
 * reported through Result.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorPayOut

interface RemoteRewardPayOutDataSource {
    suspend fun getPayOuts(): Result<List<WeldatorPayOut>>
    suspend fun requestPayOut(): Result<Boolean>
}

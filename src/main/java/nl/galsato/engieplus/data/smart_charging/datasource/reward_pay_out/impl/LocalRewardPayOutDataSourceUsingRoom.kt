/*
 * Implements local payout storage by delegating to the injected DAO: reads return the DAO's Flow
 * directly, and writes pass the whole list to upsertPayOuts.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.LocalRewardPayOutDataSource
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractPayOutDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity

class LocalRewardPayOutDataSourceUsingRoom @Inject constructor(private val dao: AbstractPayOutDao) :
    LocalRewardPayOutDataSource {
    override fun getPayOuts(): Flow<List<PayOutEntity>> = dao.getPayOuts()
    override suspend fun storePayOuts(payOuts: List<PayOutEntity>): Result<List<PayOutEntity>> {
        // Any exception from the DAO propagates to the caller, so the success Result only echoes
        // back the list that was passed in.
        dao.upsertPayOuts(payOuts)
        return Result.success(payOuts)
    }
}

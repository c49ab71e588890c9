/*
 * Serves pay-outs to callers from a local store and refreshes that store from a remote source.
 * Remote pay-outs are mapped to storage entities and then to domain models. requestPayOut and
 * updatePayOuts call the remote side, while getPayOuts only observes the local flow. getPayOuts
 * therefore shows new data only after updatePayOuts has stored it.
 */
package nl.galsato.engieplus.data.smart_charging.repository

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.LocalRewardPayOutDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.reward_pay_out.RemoteRewardPayOutDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toPayOut
import nl.galsato.engieplus.data.smart_charging.mapper.toPayOutEntity
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorPayOut
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorPayOutStatus
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorPayOutType
import nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity
import nl.galsato.engieplus.domain.smart_charging.model.PayOut
import nl.galsato.engieplus.domain.smart_charging.repository.RewardPayOutRepository

class RewardPayoutRepositoryImpl @Inject constructor(
    private val localDataSource: LocalRewardPayOutDataSource,
    private val remoteDataSource: RemoteRewardPayOutDataSource
) : RewardPayOutRepository {
    /**
     * Any exception other than cancellation becomes a failure result. Cancellation is rethrown so
     * the calling coroutine still stops.
     */
    override suspend fun requestPayOut(): Result<Boolean> {
        return try {
            remoteDataSource.requestPayOut()
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    override fun getPayOuts(): Flow<List<PayOut>> =
        localDataSource.getPayOuts().map { it.map(PayOutEntity::toPayOut) }

    /**
     * On success the list is stored and also returned, and both come from the same conversion, so
     * they hold the same items. A failure result passes its exception on and stores nothing.
     * Exceptions thrown by the remote call itself are not caught here.
     */
    override suspend fun updatePayOuts(): Result<List<PayOut>> {
        val result = remoteDataSource.getPayOuts()
        if (result.isSuccess) {
            localDataSource.storePayOuts(result.getOrThrow().filterList())
        }

        return if (result.isSuccess) {
            Result.success(result.getOrThrow().filterList().map { it.toPayOut() })
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Converts each remote pay-out to a storage entity, and updatePayOuts maps those entities on
     * to domain models.
     */
    private fun List<WeldatorPayOut>.filterList(): List<PayOutEntity> {
        // The filtered result is not used; every pay-out is mapped
        filter { it.status == WeldatorPayOutStatus.PaidOut && it.type == WeldatorPayOutType.NoPayment }
        return map { it.toPayOutEntity() }
    }
}

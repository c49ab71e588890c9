package nl.galsato.engieplus.domain.smart_charging.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.PayOut

/**
 * requestPayOut takes no amount or target. A success carries true, and failure comes as the
 * Result's Throwable.
 */
interface RewardPayOutRepository {
    /**
     * All available [PayOut] history
     *
     * @return Flow<List<PayOut>>
     */
    fun getPayOuts(): Flow<List<PayOut>>

    /**
     * Refresh the [RewardPayOutRepository.getPayOuts]
     *
     * @return Result<List<PayOut>> contains a list of [PayOut]s if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun updatePayOuts(): Result<List<PayOut>>

    /**
     * Request a pay out request
     *
     * @return Result<Boolean> contains `true` if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun requestPayOut(): Result<Boolean>
}

/*
 * Backs estimation-cost persistence with a singleton that keeps no data. Writes return 0 or do
 * nothing. Reads return empty streams, a LiveData without a value, or null. Code written against
 * the abstract DAO can run unchanged when no stored estimation exists.
 */
package nl.galsato.deposit_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO
import nl.galsato.shared.persistance.entities.EstimationCostEntity
import nl.galsato.shared.persistance.models.estimations.EstimationSummary

object AnonymousEstimationCostDAO : AbstractEstimationCostDAO() {
    override suspend fun insert(item: EstimationCostEntity): Long {
        return 0
    }

    override suspend fun update(item: EstimationCostEntity): Int {
        return 0
    }

    override suspend fun delete(item: EstimationCostEntity) {

    }

    override suspend fun upsert(vararg items: EstimationCostEntity) {
    }

    override suspend fun upsert(items: Iterable<EstimationCostEntity>) {
    }

    override fun getEstimationByAddressLiveData(addressId: String): LiveData<EstimationCostEntity?> {
        // The builder block emits nothing, so observers of this LiveData never fire.
        return liveData { }
    }

    override fun getEstimationForActiveAddress(): Flow<EstimationCostEntity> {
        // emptyFlow completes at once without emitting, so a terminal call such as first() on it
        // throws NoSuchElementException.
        return emptyFlow()
    }

    override fun getEstimationSummaryForActiveAddress(): Flow<EstimationSummary>{
        return emptyFlow()
    }

    override fun getEstimationError(): Flow<String> {
        return emptyFlow()
    }

    override fun getCurrentPrepaymentAmountForActiveAddress(): Flow<Int> {
        return emptyFlow()
    }

    /**
     * Returns null for every address id, the same result as a lookup that finds no row.
     */
    override suspend fun getEstimationByAddress(addressId: String): EstimationCostEntity? {
        return null
    }
}

/*
 * Implements consumption-detail persistence with a singleton that stores nothing, so code written
 * against the abstract DAO runs without a database. Writes are no-ops, and every read returns a
 * LiveData or Flow that never produces a value.
 */
package nl.galsato.deposit_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO
import nl.galsato.shared.persistance.entities.ConsumptionDetailData
import nl.galsato.shared.persistance.models.EstimatedCost
import nl.galsato.shared.persistance.models.EstimatedUsage

object AnonymousConsumptionDetailDao : AbstractConsumptionDetailDAO() {
    override suspend fun insert(item: ConsumptionDetailData): Long {
        // The row id reported is Long.MIN_VALUE, not the 0 that the other anonymous DAOs in this
        // package return.
        return Long.MIN_VALUE
    }

    override suspend fun update(item: ConsumptionDetailData): Int {
        return 0
    }

    override suspend fun delete(item: ConsumptionDetailData) {}

    override suspend fun upsert(vararg items: ConsumptionDetailData) {
    }

    override suspend fun upsert(items: Iterable<ConsumptionDetailData>) {
    }

    override fun deleteAllByEAN(eans: Array<String>) {
    }

    override fun deleteForEan(ean: String) {
    }

    override fun getEstimatedCostsInc(eans: Array<String>): LiveData<List<EstimatedCost>> {
        // An empty liveData builder block never sets a value, so observers are never called and
        // value stays null.
        return liveData { }
    }

    override fun getEstimatedCostsEx(): LiveData<List<EstimatedCost>> {
        return liveData { }
    }

    override fun getCurrentMonthActiveAddressEstimationDetails(): Flow<List<EstimatedUsage>>{
        return emptyFlow()
    }

    override fun getEstimatedCostPerMonthForActiveAddress() : Flow<List<EstimatedCost>> {
        return emptyFlow()
    }

}

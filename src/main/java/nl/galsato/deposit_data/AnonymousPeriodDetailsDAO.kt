/*
 * Implements period-details persistence with a singleton that keeps nothing. Writes report 0 or do
 * nothing, and reads give an empty stream or null.
 */
package nl.galsato.deposit_data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity

object AnonymousPeriodDetailsDAO : AbstractPeriodDetailsDAO() {
    override suspend fun insert(item: PeriodDetailsEntity): Long {
        return 0
    }

    override suspend fun update(item: PeriodDetailsEntity): Int {
        return 0
    }

    override suspend fun delete(item: PeriodDetailsEntity) {
    }

    override suspend fun upsert(vararg items: PeriodDetailsEntity) {
    }

    override suspend fun upsert(items: Iterable<PeriodDetailsEntity>) {
    }


    override fun deleteAllByEAN(eans: Array<String>) {
    }

    override fun getPeriodDetailsForActiveAddress(): Flow<List<PeriodDetailsEntity>> {
        return emptyFlow()
    }

    override suspend fun getPeriodDetailsByEAN(eans: Array<String>): List<PeriodDetailsEntity>? {
        // The result is null rather than an empty list, so callers must null-check before
        // iterating over the returned details.
        return null
    }

}

/*
 * Exposes the last sync date for each tag by passing reads and writes straight to the local data
 * source, adding no caching or changes of its own.
 */
package nl.galsato.shared.cost_calculation.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.datasource.LocalSyncDateDataSource
import nl.galsato.shared.cost_calculation.domain.repository.SyncDateRepository

import org.joda.time.DateTime

class SyncDateRepositoryImpl @Inject constructor(
    private val localDataSource: LocalSyncDateDataSource
): SyncDateRepository {

    override fun getSyncDate(tag: String): Flow<DateTime?> {
        return localDataSource.getLastSyncDate(tag)
    }

    /**
     * A null dateTime is passed through to storage unchanged.
     */
    override suspend fun setSyncDate(tag: String, dateTime: DateTime?) {
        localDataSource.storeLastSyncDate(tag, dateTime)
    }
}

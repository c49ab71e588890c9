/*
 * Contract for saving and observing one last-sync time per string tag. Null is accepted on write
 * and may be emitted on read.
 */
package nl.galsato.shared.cost_calculation.data.datasource

import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime

interface LocalSyncDateDataSource {

    fun getLastSyncDate(tag: String): Flow<DateTime?>

    suspend fun storeLastSyncDate(tag: String, dateTime: DateTime?)
}

/*
 * Returns a Flow of nullable DateTime per tag, so callers must handle null.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime

interface GetLastSyncDate {

    operator fun invoke(tag: String): Flow<DateTime?>

}

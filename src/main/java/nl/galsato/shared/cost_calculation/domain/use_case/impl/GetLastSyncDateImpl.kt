/*
 * Gets the last sync date for a tag by returning the repository's flow unchanged, so it may emit
 * null and repeats whatever the repository emits.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.domain.repository.SyncDateRepository
import nl.galsato.shared.cost_calculation.domain.use_case.GetLastSyncDate

import org.joda.time.DateTime

class GetLastSyncDateImpl @Inject constructor(
  private val repo: SyncDateRepository
) : GetLastSyncDate {
  
  override fun invoke(tag: String): Flow<DateTime?> =
    repo.getSyncDate(tag)
}

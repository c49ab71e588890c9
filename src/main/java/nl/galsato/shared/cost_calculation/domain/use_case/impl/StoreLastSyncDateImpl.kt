/*
 * Records the current time as the last sync date for a tag, which UpdateTariffsForAddressImpl
 * calls only after a successful tariff update.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject
import nl.galsato.shared.cost_calculation.domain.repository.SyncDateRepository
import nl.galsato.shared.cost_calculation.domain.use_case.StoreLastSyncDate
import org.joda.time.DateTime

class StoreLastSyncDateImpl @Inject constructor(
    private val repo: SyncDateRepository
) : StoreLastSyncDate {

    override suspend fun invoke(tag: String) {
        repo.setSyncDate(tag, DateTime.now())
    }
}

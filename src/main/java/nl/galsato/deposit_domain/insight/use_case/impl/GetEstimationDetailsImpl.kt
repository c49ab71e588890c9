/*
 * Returns a flow of the current month's estimated usage entries for the active address, read from
 * the given account's database.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetails
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.EstimatedUsage

class GetEstimationDetailsImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory,
) : GetEstimationDetails {

    override fun invoke(account: GALSATOAccount): Flow<List<EstimatedUsage>> {
        // The database is resolved once per call, so the returned flow stays tied to this account.
        val db = dbFactory.create(account).db

        return db.consumptionDetailDao().getCurrentMonthActiveAddressEstimationDetails()
    }

}

/*
 * Implements the consumption use case by reading the current month's smart reading values from the
 * account's insight DAO.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingConsumption
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.PriceCeilingConsumption

class GetPriceCeillingConsumptionImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory
) : GetPriceCeilingConsumption {

    /**
     * This uses the current-month query, while the yearly details use case reads the current-year
     * list from the same DAO.
     */
    override fun invoke(account: GALSATOAccount): Flow<PriceCeilingConsumption?> {
        return dbFactory.create(account)
                .db
                .insightDao()
                .getSmartReadingCurrentMonthValues()
    }
}

/*
 * Implements the yearly consumption use case by opening the account's database through the
 * injected factory and returning the insight DAO's current-year smart reading Flow.
 */
package nl.galsato.priceceiling_domain.use_case.details.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingConsumptionYear
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.PriceCeilingConsumption

class GetPriceCeilingConsumptionYearImpl @Inject constructor(
        private val dbFactory: AccountDatabase.Factory
) : GetPriceCeilingConsumptionYear {

    /**
     * dbFactory.create runs on each call, and the DAO's Flow is handed back without mapping or
     * filtering.
     */
    override fun invoke(account: GALSATOAccount): Flow<List<PriceCeilingConsumption>> {
        return dbFactory.create(account)
                .db
                .insightDao()
                .getSmartReadingCurrentYearValues()
    }
}

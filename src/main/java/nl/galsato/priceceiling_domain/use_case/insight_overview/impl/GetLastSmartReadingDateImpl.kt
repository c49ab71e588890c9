/*
 * Implements the last-reading-date use case by opening the account database through the factory
 * and exposing the insight DAO's last smart reading date Flow.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetLastSmartReadingDate
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import org.joda.time.DateTime

class GetLastSmartReadingDateImpl @Inject constructor(
    private val dbFactory: AccountDatabase.Factory
) : GetLastSmartReadingDate {

    /**
     * Any null the DAO query emits reaches collectors unchanged, since no default or filter is
     * applied here.
     */
    override fun invoke(account: GALSATOAccount): Flow<DateTime?> =
        dbFactory.create(account)
            .db
            .insightDao()
            .getSmartReadingLastDate()
}

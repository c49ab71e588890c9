/*
 * Streams the last sync time of estimation details for a set of eans in one account. The lookup
 * key comes from GetEstimationDetailsSyncKey, so it matches whatever that key builder produces,
 * and the stored string value is parsed into a Joda DateTime.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetailsSyncKey
import nl.galsato.deposit_domain.insight.use_case.GetLastEstimationDetailsSyncDate
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import org.joda.time.DateTime

class GetLastEstimationDetailsSyncDateImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val getEstimationDetailsSyncKey: GetEstimationDetailsSyncKey,
) : GetLastEstimationDetailsSyncDate {

    override fun invoke(account: GALSATOAccount, eans: List<String>): Flow<DateTime?> {
        val accountDatabase = accountDatabaseFactory.create(account).db
        val key = getEstimationDetailsSyncKey(eans)

        return accountDatabase.customValues().getCustomValueFlow(key)
            .map { customValueEntity ->
                customValueEntity?.value?.let { dateString ->
                    DateTime.parse(dateString)
                }
            }
    }

}

/*
 * Records the current month as the last estimation-details sync date in an account's database, by
 * updating the custom-value row whose key is derived from a list of EANs.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject

import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetailsSyncKey
import nl.galsato.deposit_domain.insight.use_case.StoreLastEstimationDetailsSyncDate
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.CustomValueRepository

import org.joda.time.DateTime

class StoreLastEstimationDetailsSyncDateImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val getEstimationDetailsSyncKey: GetEstimationDetailsSyncKey
) : StoreLastEstimationDetailsSyncDate {
    /**
     * The key comes from the given EANs, so which row is updated depends on that list.
     */
    override suspend fun invoke(account: GALSATOAccount, eans: List<String>) {
        val accountDatabase = accountDatabaseFactory.create(account).db

        // Find the row to update
        val estimationDetailsSyncDate = CustomValueRepository.requireCustomValue(
            accountDatabase,
            getEstimationDetailsSyncKey(eans)
        )

        estimationDetailsSyncDate.update(accountDatabase) {
            // Only year and month are kept, so every sync within one month stores the same value.
            it.value = DateTime.now().toString("yyyy-MM")
        }
    }
}

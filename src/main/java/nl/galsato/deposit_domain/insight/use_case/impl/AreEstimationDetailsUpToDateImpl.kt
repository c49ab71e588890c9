/*
 * Reports estimation details as current only when a sync date exists, the current-month
 * active-address details include predicted values, and that sync happened in this calendar month.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.deposit_domain.insight.use_case.AreEstimationDetailsUpToDate
import nl.galsato.deposit_domain.insight.use_case.GetLastEstimationDetailsSyncDate
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import org.joda.time.DateTime
import javax.inject.Inject

class AreEstimationDetailsUpToDateImpl @Inject constructor(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val getLastEstimationDetailsSyncDate: GetLastEstimationDetailsSyncDate,
) : AreEstimationDetailsUpToDate {

    override suspend fun invoke(account: GALSATOAccount, eans: List<String>): Boolean {
        // Only the first emitted date is read; a null date or an empty flow means not up to date.
        val lastSync = getLastEstimationDetailsSyncDate(account, eans).firstOrNull() ?: return false
        val estimationDetails = accountDatabaseFactory.create(account).db
            .consumptionDetailDao()
            .getCurrentMonthActiveAddressEstimationDetails()
            .first()

        if (estimationDetails.isEmpty()) return false

        val detailWithEstimates = estimationDetails.find { it.hasPredictedValues }

        val hasEstimates = detailWithEstimates != null

        if (hasEstimates) {
            // Comparing yyyy-MM strings ignores the day, so a sync late last month fails on the
            // first of this month, while one earlier today passes.
            val monthLastSync = lastSync.toString("yyyy-MM")
            val currentMonth = DateTime.now().toString("yyyy-MM")

            return monthLastSync == currentMonth
        }

        return false
    }
}

/*
 * Writes a batch of calculated smart-reading costs into the active account's database, stamping
 * the update with the current time. The active account is read once from the GetActiveAccount
 * flow, and if the flow completes without emitting, NoAccountAvailableException is thrown before
 * any database is opened.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.shared.cost_calculation.domain.model.SmartReadingCostResult
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateSmartReadingWithCalculatedCost
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.exceptions.NoAccountAvailableException
import nl.galsato.shared.persistance.AccountDatabase
import org.joda.time.DateTime

class UpdateSmartReadingWithCalculatedCostUsingAccountDatabase @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    private val accountDbFactory: AccountDatabase.Factory,
) : UpdateSmartReadingWithCalculatedCost {

    override suspend fun invoke(list: List<SmartReadingCostResult>) {

        // Only the first emitted account is used, so later switches of the active account do not
        // affect this call.
        val account = getActiveAccount()
            .firstOrNull()
            ?: throw NoAccountAvailableException()

        // Store the calculated costs in the account database.
        accountDbFactory
            .create(account)
            .db
            .usages()
            .bulkUpdateCalculatedCost(list, DateTime.now())
    }
}

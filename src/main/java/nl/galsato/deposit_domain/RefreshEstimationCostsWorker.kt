/*
 * Background job that fetches new estimation costs for every delivery address of one account. The
 * companion builds the one-time request: it tags the request with the account name and the unique
 * work name, and packs the account name, account type and an optional start delay into the input
 * data. doWork reads that delay, loads the addresses from the account's database, waits, and then
 * calls the update use case for one address at a time. The worker reports success after the loop;
 * an exception thrown by the use case ends the loop early.
 */
package nl.galsato.deposit_domain

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.work.AbstractAccountWorker

/**
 * The [RefreshEstimationCostsWorker] is responsible for refreshing the estimation costs.
 */
class RefreshEstimationCostsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val updateEstimationCosts: UpdateEstimationCosts,
) : AbstractAccountWorker(appContext, params) {

    companion object {
        /**
         * Input data key; getOneTimeWorkRequest writes the value and doWork reads it back, with 0
         * as the default.
         */
        private const val KEY_INITIAL_DELAY = "initialDelay"

        /**
         * Generate a onetimeworkrequest
         */
        fun getOneTimeWorkRequest(account: Account, initialDelaySeconds: Long = 0) =
            OneTimeWorkRequestBuilder<RefreshEstimationCostsWorker>().addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type,
                        KEY_INITIAL_DELAY to initialDelaySeconds,
                    ),
                )
                .setConstraints(AbstractAccountWorker.defaultConstraints)
                .build()

        /**
         * For an account named x this yields estimation_costs_refresh_x, which is also added to
         * the request as a tag.
         */
        fun getUniqueWorkName(account: Account) = "estimation_costs_refresh_${account.name}"
    }

    override suspend fun doWork(account: Account): Result {
        val initialDelauSeconds = inputData.getLong(KEY_INITIAL_DELAY, 0L)

        // Get all addresses
        val db = AbstractAccountDatabase.getInstance(applicationContext, account)
        val addresses = db.addresses().getDeliveryAddresses()

        // The addresses are read before the wait, so addresses added during the delay are not
        // refreshed in this run; a delay of 0 returns immediately.
        delay(TimeUnit.SECONDS.toMillis(initialDelauSeconds))

        // Fetch new estimations for each address
        for (address in addresses.map { it.address.id }) {
            // Each address ID is passed together with the converted account, and each update
            // finishes before the next one starts.
            updateEstimationCosts(account.asGALSATOAccount(), address)
        }

        // Success is returned whenever the loop completes, including when the account has no
        // delivery addresses.
        return Result.success()
    }
}

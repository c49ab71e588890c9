/*
 * Background job that loads smart readings for one address of an account through
 * ReadingsRepository. It loads either the first batch or the history, chosen by an UpdateMode
 * passed in the input data. The Hilt-injected cost and tariff use cases are passed on to the
 * repository. The companion enqueues one mode as unique work, or builds the initial load as a
 * chain in which history runs after the first batch.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.repositories.ReadingsRepository

@HiltWorker
class UpdateSmartReadingsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val calculateCosts: CalculateCosts,
    private val getTariffTypeForInstant: GetTariffTypeForInstant
) : AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        // Without an address there is nothing to load, so the run ends in success rather than
        // retrying.
        val addressId = inputData.getString("addressId") ?: return Result.success()

        // A missing mode defaults to FIRST_BATCH. A string that matches no UpdateMode makes
        // valueOf throw IllegalArgumentException.
        val mode = UpdateMode.valueOf(inputData.getString("mode") ?: "FIRST_BATCH")
        val success = when (mode) {
            UpdateMode.FIRST_BATCH -> ReadingsRepository.loadFirstBatch(applicationContext, account, addressId, calculateCosts, getTariffTypeForInstant)
            UpdateMode.HISTORY -> ReadingsRepository.loadHistory(applicationContext, account, addressId, calculateCosts, getTariffTypeForInstant)
        }
        // A false result from the repository retries the whole load for this mode.
        if (success) {
            return Result.success()
        }
        return Result.retry()
    }

    companion object {
        /**
         * With KEEP, a new request is dropped when work under the same unique name is still
         * pending or running.
         */
        fun schedule(context: Context, account: Account, addressId: String, mode: UpdateMode) {
            WorkManager.getInstance(
                context
            ).enqueueUniqueWork(
                getUniqueWorkName(account, addressId, mode),
                ExistingWorkPolicy.KEEP, // no need to replace, same work already active
                getOneTimeWorkRequest(account, addressId, mode = mode)
            )
        }

        /**
         * The history step is chained under the FIRST_BATCH unique name and starts only after the
         * first batch succeeds. REPLACE cancels any earlier chain with that name, history step
         * included.
         */
        fun scheduleInitialLoad(context: Context, account: Account, addressId: String) {
            WorkManager.getInstance(
                context
            ).beginUniqueWork(
                getUniqueWorkName(account, addressId, UpdateMode.FIRST_BATCH),
                ExistingWorkPolicy.REPLACE, // replace, the initial load starts over
                getOneTimeWorkRequest(account, addressId, mode = UpdateMode.FIRST_BATCH)
            )
                .then(getOneTimeWorkRequest(account, addressId, mode = UpdateMode.HISTORY))
                .enqueue()
        }

        fun getOneTimeWorkRequest(
            account: Account,
            addressId: String,
            mode: UpdateMode
        ): OneTimeWorkRequest {
            // Tags hold the account name, the unique name and the address id, so the work can be
            // found or cancelled by any of them. The mode travels by name so that doWork can read
            // it back with valueOf.
            return OneTimeWorkRequest.Builder(UpdateSmartReadingsWorker::class.java)
                .addTag(account.name)
                .addTag(getUniqueWorkName(account, addressId, mode))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type,
                        "addressId" to addressId,
                        "mode" to mode.name
                    )
                )
                .addTag(account.name)
                .addTag(addressId)
                .setConstraints(defaultConstraints)
                .build()
        }

        /**
         * Example: address "a1", mode HISTORY and account "x" give "update_smart_a1_HISTORY_x", so
         * each address and mode of an account has its own unique slot.
         */
        fun getUniqueWorkName(account: Account, addressId: String, mode: UpdateMode): String {
            return "update_smart_" + addressId + "_" + mode.name + "_" + account.name
        }
    }
}

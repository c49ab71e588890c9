/*
 * Refreshes estimation costs for an account as background work, but only when the account has
 * exactly one delivery address. getOneTimeWorkRequest stores the account name, account type and an
 * initial delay in the input data. doWork reads the delay back, checks the delivery address count
 * and then calls EstimationCostsRepository.updateEstimationCosts. A failed update still counts as
 * success when the repository already holds earlier estimation costs.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.EstimationCostsRepository
import nl.galsato.shared.work.AbstractAccountWorker

class RefreshEstimationCostsWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {
    override suspend fun doWork(account: Account): Result {
        // The delay is handed to the repository and is not set as WorkManager's own initial delay.
        // It is 0 when the key is absent.
        val initialDelay = inputData.getLong(KEY_INITIAL_DELAY, 0)
        val addressCount = AccountDatabase.getInstance(applicationContext, account).addresses().getDeliveryAddressCount()
        // With zero or several delivery addresses the work succeeds without refreshing. For
        // example, a count of 2 returns success at once.
        if (addressCount != 1) {
            return Result.success()
        }
        try {
            EstimationCostsRepository.updateEstimationCosts(account, initialDelay)
            return Result.success()
        } catch (ignored: Exception) {
        }
        // On failure, succeed only if earlier estimation costs are available
        return if (EstimationCostsRepository.hasInfo(account)) Result.success() else Result.failure()
    }

    companion object {
        private const val KEY_INITIAL_DELAY = "initialDelay"
        /**
         * initialDelaySeconds defaults to 0, the same default that doWork uses when it reads the
         * key.
         */
        fun getOneTimeWorkRequest(account: Account, initialDelaySeconds: Long = 0): OneTimeWorkRequest {
            val data = workDataOf("accountName" to account.name, "accountType" to account.type, KEY_INITIAL_DELAY to initialDelaySeconds)
            return OneTimeWorkRequest.Builder(RefreshEstimationCostsWorker::class.java)
                    .addTag(account.name)
                    .addTag(getUniqueWorkName(account))
                    .setInputData(data)
                    .setConstraints(defaultConstraints).build()
        }

        fun getUniqueWorkName(account: Account): String {
            // Each account name maps to one name, so there is a single estimation refresh per
            // account.
            return "estimation_costs_refresh_${account.name}"
        }
    }
}

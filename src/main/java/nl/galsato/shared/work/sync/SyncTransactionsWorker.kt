/*
 * Refreshes an account's transactions as a background job and turns any exception from the
 * repository into a retry. The companion builds the one-time request with the account's name and
 * type as input data, tagged by account name and unique work name.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.repositories.TransactionsRepository
import nl.galsato.shared.work.AbstractAccountWorker

class SyncTransactionsWorker(appContext: Context, params: WorkerParameters) :
    AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        return try {
            TransactionsRepository.updateTransactions(account)
            Result.success()
        } catch (ex: Exception) {
            // Every exception type leads to a retry here; this worker never reports failure.
            Result.retry()
        }
    }

    companion object {
        fun getOneTimeWorkRequest(account: Account) =
            OneTimeWorkRequestBuilder<SyncTransactionsWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(workDataOf("accountName" to account.name, "accountType" to account.type))
                .setConstraints(AbstractAccountWorker.defaultConstraints)
                .build()

        fun getUniqueWorkName(account: Account) = "transactions_" + account.name
    }
}

/*
 * Sends one authenticated ping for an account as background work and retries later on any failure.
 * enqueue schedules it under a per-account unique name. The request carries the account name and
 * type as input data, with tags for the account and the unique name.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW

class PingWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {

    /**
     * Any exception, network or HTTP, yields retry, and the ping response itself is ignored.
     */
    override suspend fun doWork(account: Account) : Result {
        return try {
            MGW.getRetrofit().create(AuthenticatedAPI::class.java).ping()

            Result.success()
        } catch (ex: Exception) {
            Result.retry()
        }
    }

    companion object {

        fun enqueue(context: Context, account: Account) {
            // REPLACE drops a ping still pending for the same account in favour of this one.
            WorkManager.getInstance(context).enqueueUniqueWork(
                getUniqueWorkName(account),
                ExistingWorkPolicy.REPLACE,
                getOneTimeWorkRequest(account));
        }

        fun getOneTimeWorkRequest(account: Account) : OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<PingWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(workDataOf(
                    "accountName" to account.name,
                    "accountType" to account.type))
                .setConstraints(getDefaultConstraints())
                .build()
        }

        fun getUniqueWorkName(account: Account) : String {
            return "ping_" + account.name
        }
    }
}

/*
 * Background job that sends each stored collective entry of one account to the server through
 * UserDataRepository, using the campaign and broker ids from the account database. The companion
 * builds the one-time request for it. Each entry is tried in turn. The run asks WorkManager to
 * retry only when at least one update failed with an exception other than HttpException.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.UserDataRepository

import retrofit2.HttpException

class UpdateCollectivesWorker(
    appContext: Context,
    params: WorkerParameters
) : AbstractAccountWorker(appContext, params) {

    /**
     * An empty list of collectives ends in success. Every entry is attempted even after an earlier
     * one failed, so a retry reruns the updates that already succeeded too.
     */
    override suspend fun doWork(account: Account): Result {
        val results = AbstractAccountDatabase.getInstance(applicationContext, account)
            .meteringPoints()
            .getCollectivesInfo()
            .map { info ->
                try {
                    UserDataRepository.updateCollective(account, info.campaignId, info.brokerId)
                    Result.success()
                } catch (e: Exception) {
                    if (e is HttpException) {
                        // HTTP errors are not retried
                        Result.success()
                    } else {
                        Result.retry()
                    }
                }
            }
        // Compares by equality with a fresh retry result, so a single retry among many successes
        // is enough to retry the whole run.
        if(results.contains(Result.retry())) {
            return Result.retry()
        }
        return Result.success()
    }

    companion object {
        /**
         * The account name and type go in as input data, and the unique name is added only as a
         * tag here.
         */
        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(UpdateCollectivesWorker::class.java)
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type
                    )
                )
                .setConstraints(defaultConstraints)
                .build()
        }

        /**
         * Example: account "x" gives "update_collectives_x", one name per account.
         */
        fun getUniqueWorkName(account: Account): String {
            return "update_collectives_" + account.name
        }
    }
}

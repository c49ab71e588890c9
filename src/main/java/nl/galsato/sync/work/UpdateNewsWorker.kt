/*
 * Refreshes news in a background WorkManager job tied to one account. The companion builds the
 * one-time request with the default constraints. The request is tagged with the account name and a
 * per-account unique name, and it carries the account's name and type as input data. doWork then
 * calls the news repository once per run.
 */
package nl.galsato.sync.work

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.repositories.NewsRepository
import nl.galsato.shared.work.AbstractAccountWorker
import retrofit2.HttpException

class UpdateNewsWorker(appContext: Context, params: WorkerParameters)
    : AbstractAccountWorker(appContext, params) {

    /**
     * An HttpException ends the run as success, so a server error response is never retried; any
     * other exception asks WorkManager to retry later.
     */
    override suspend fun doWork(account: Account): Result {
        return try {
            NewsRepository.updateNews()
            Result.success()
        } catch (e: Exception) {
            if (e is HttpException) {
                Result.success()
            } else {
                Result.retry()
            }
        }
    }

    companion object {
        fun getUniqueWorkName(account: Account): String = "update_news_${account.name}"

        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            val builder = OneTimeWorkRequestBuilder<UpdateNewsWorker>()
                .addTag(account.name)
                    .addTag(getUniqueWorkName(account))
            val arr = arrayOf(
                Pair("accountName", account.name),
                Pair("accountType", account.type)
            )
            builder.setInputData(workDataOf(*arr))
            builder.setConstraints(AbstractAccountWorker.getDefaultConstraints())
            return builder.build()
        }

    }

}

/*
 * Refreshes the account's PTI URL through the user data repository as a one-time WorkManager job,
 * built and handled the same way as the news update. The request carries the account name and type
 * as input data, two tags and the default constraints.
 */
package nl.galsato.sync.work

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.work.AbstractAccountWorker
import retrofit2.HttpException

class UpdatePtiUrlWorker(appContext: Context, params: WorkerParameters)
    : AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        return try {
            UserDataRepository.updatePtiUrl(account)
            Result.success()
        } catch (e: Exception) {
            // HTTP error responses count as done rather than retried; only other failures trigger
            // a retry.
            if (e is HttpException) {
                Result.success()
            } else {
                Result.retry()
            }
        }
    }

    companion object {
        /**
         * Suffixing the account name keeps one unique work name per account, e.g. account "x"
         * gives update_pti_url_x.
         */
        fun getUniqueWorkName(account: Account): String = "update_pti_url_${account.name}"

        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            val builder = OneTimeWorkRequestBuilder<UpdatePtiUrlWorker>()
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

/*
 * Refreshes the Jules URL for each campaign id in an account's metering-point data as background
 * work. The request builder tags it by account and by a per-account unique name, and passes the
 * account name and type as input data. Scheduling is left to callers.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.UserDataRepository
import retrofit2.HttpException

class UpdateJulesUrlsWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account) : Result {
        // Every campaign id is attempted even after one fails, because map does not stop early,
        // and each id yields its own result.
        val tasks = AccountDatabase.getInstance(applicationContext, account).meteringPoints().getCampaignIds().map {
            try {
                UserDataRepository.updateJulesUrl(account, it)
                Result.success()
            } catch (ex: Exception) {
                // HTTP errors are not retried; any other failure is.
                if(ex is HttpException) Result.success() else Result.retry()
            }
        }

        // If any id hit a non-HTTP failure, the whole batch is retried, so the ids that succeeded
        // run again too. An account with no campaign ids succeeds.
        return if (tasks.contains(Result.retry())) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    companion object {
        fun getOneTimeWorkRequest(account: Account) : OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<UpdateJulesUrlsWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(workDataOf(
                    "accountName" to account.name,
                    "accountType" to account.type))
                .setConstraints(getDefaultConstraints())
                .build()
        }

        fun getUniqueWorkName(account: Account) : String {
            return "update_jules_urls_" + account.name
        }
    }
}

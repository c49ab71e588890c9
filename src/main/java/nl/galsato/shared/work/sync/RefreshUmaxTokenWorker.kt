/*
 * Fetches a umax token for an account and returns it as the work's output data under the key
 * "token". getOneTimeWorkRequest builds the request with the account name and type, two tags and
 * the default constraints. The token is then available from the finished WorkInfo's output data.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.work.AbstractAccountWorker

class RefreshUmaxTokenWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {
    override suspend fun doWork(account: Account): Result {
        // Unlike the other workers, nothing here catches an exception thrown by this call.
        val tokenResponse = MGW.getRetrofit().create(AuthenticatedAPI::class.java).umaxToken()
        val data = workDataOf("token" to tokenResponse.token)
        return Result.success(data)
    }

    companion object {
        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            val data = workDataOf("accountName" to account.name, "accountType" to account.type)
            return OneTimeWorkRequest.Builder(RefreshUmaxTokenWorker::class.java)
                    .addTag(account.name)
                    .addTag(getUniqueWorkName(account))
                    .setInputData(data)
                    .setConstraints(defaultConstraints).build()
        }

        fun getUniqueWorkName(account: Account): String {
            // For example, account "a" gives umax_token_refresh_a.
            return "umax_token_refresh_${account.name}"
        }
    }
}

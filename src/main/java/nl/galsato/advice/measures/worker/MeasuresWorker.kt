/*
 * Runs the measures refresh as background work. getOneTimeWorkRequest builds a one-time request
 * tagged with the account name, carrying the account name and type as input data, with the shared
 * default constraints. doWork runs refreshMeasures on the IO dispatcher. An HTTP 304 from the
 * refresh counts as success, and any other exception is rethrown.
 */
package nl.galsato.advice.measures.worker

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.advice.measures.use_case.RefreshMeasures
import nl.galsato.shared.work.AbstractAccountWorker
import retrofit2.HttpException

/**
 * Worker that starts the measures request for a specified account
 */
class MeasuresWorker @AssistedInject constructor(
    @Assisted appContext: Context, @Assisted params: WorkerParameters,
    private val refreshMeasures: RefreshMeasures
) : AbstractAccountWorker(appContext, params) {

    companion object {
        /**
         * Tagging with the account name lets all queued work for one account be looked up or
         * cancelled by that tag.
         */
        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<MeasuresWorker>()
                .addTag(account.name)
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type
                    )
                )
                .setConstraints(AbstractAccountWorker.defaultConstraints)
                .build()
        }
    }

    override suspend fun doWork(account: Account): Result {
        withContext(Dispatchers.IO) {
            try {
                refreshMeasures()
            } catch (e: Exception) {
                // 304 (not modified) is not treated as a failure
                val shouldContinue = e is HttpException && (e.code() == 304)
                // Any failure other than 304 leaves doWork here, so the success result below is
                // reached only after a finished refresh or a 304.
                if (!shouldContinue) {
                    throw e
                }
            }
        }

        return Result.success()
    }
}

/*
 * Runs a background check that asks the repository to refresh the update status, and turns a
 * failed refresh into a retry so WorkManager runs it again. The schedule helper enqueues one
 * unique run that needs a network connection. Hilt supplies the repository, while WorkManager
 * passes in the context and parameters.
 */
package nl.galsato.update.domain.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nl.galsato.update.domain.repository.AppUpdateRepository

@HiltWorker
class AppUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val appUpdateRepository: AppUpdateRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val updateResult = appUpdateRepository.refreshUpdateStatus()

        // A failed refresh returns retry, so WorkManager runs the check again later instead of
        // recording it as finished.
        return if (updateResult.isSuccess) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    companion object {
        fun schedule(context: Context) {
            val workManager = WorkManager.getInstance(context)

            val updateRequest = OneTimeWorkRequest.Builder(AppUpdateWorker::class.java)
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED
                    )
                )
                .build()

            // REPLACE cancels any pending or running check under this name, so repeated calls
            // leave only the newest request queued.
            workManager.enqueueUniqueWork(
                "check_for_app_update",
                ExistingWorkPolicy.REPLACE,
                updateRequest
            )
        }
    }
}

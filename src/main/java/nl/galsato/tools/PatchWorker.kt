/*
 * Runs Play services' ProviderInstaller as background work so the device's security provider gets
 * updated. schedule enqueues a one-time run under a fixed unique name with KEEP, so calling it
 * again while that work is pending or running adds nothing. doWork succeeds when the install
 * completes or was not needed. It fails when Play services is missing or needs user action, and in
 * the repairable case it first shows a system notification.
 */
package nl.galsato.tools

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PatchWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        try {
            // installIfNeeded is synchronous; it runs here inside the worker, off the main thread.
            ProviderInstaller.installIfNeeded(applicationContext)
        } catch (e: GooglePlayServicesRepairableException) {
            // Lets the user repair Play services from a notification; the work still ends as
            // failure and is not retried.
            GoogleApiAvailability.getInstance().showErrorNotification(
                applicationContext,
                e.connectionStatusCode
            )

            return Result.failure()
        } catch (e: GooglePlayServicesNotAvailableException) {
            return Result.failure()
        }

        return Result.success()
    }

    companion object {
        fun schedule(context: Context) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "provider-installer",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(PatchWorker::class.java) //From instead of Builder tells WorkManager this is a one-off request
            )
        }

    }
}

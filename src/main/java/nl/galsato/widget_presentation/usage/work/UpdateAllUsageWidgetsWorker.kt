/*
 * Runs a WorkManager job that updates every usage widget for one optional account. scheduleNow
 * enqueues the request under one fixed unique name with REPLACE, so a new call cancels any pending
 * or running update-all job and queues a fresh one. The account travels through the input data as
 * its name string. doWork rebuilds the account from that name before calling
 * UpdateAllUsageWidgets.
 */
package nl.galsato.widget_presentation.usage.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_presentation.usage.use_case.UpdateAllUsageWidgets

class UpdateAllUsageWidgetsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val updateAllUsageWidgets: UpdateAllUsageWidgets
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // When the request was built with a null account, the stored name is null, so getString
        // yields null and the update runs with no account.
        val account = inputData.getString("account")?.let { GALSATOAccount(it) }

        updateAllUsageWidgets(account = account)

        return Result.success()
    }

    /**
     * WorkManager asks for this when it runs the expedited request as foreground work.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return getUsageWidgetUpdateForegroundInfo()
    }

    companion object {
        fun scheduleNow(context: Context, account: GALSATOAccount?) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "update_all_usage_widgets",
                ExistingWorkPolicy.REPLACE,
                getOneTimeWorkRequest(account)
            )
        }

        fun getOneTimeWorkRequest(
            account: GALSATOAccount?,
        ): OneTimeWorkRequest {
            // If the expedited quota is used up, the request runs as ordinary work rather than
            // being rejected.
            return OneTimeWorkRequest.Builder(UpdateAllUsageWidgetsWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(
                    workDataOf(
                        "account" to account?.name
                    )
                )
                .build()

        }
    }
}

/*
 * Runs a WorkManager job that refreshes a single usage widget through UpdateUsageWidget. Requests
 * are unique per widget id, so work for one widget never replaces work for another. schedule
 * queues the update with a two-second delay, and scheduleNow queues it at once as expedited work.
 * The widget id and account name pass through the input data under the shared keys and are read
 * back in doWork.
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

import java.util.concurrent.TimeUnit

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.widget_presentation.usage.use_case.UpdateUsageWidget

class UsageWidgetUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val updateUsageWidget: UpdateUsageWidget
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val account = inputData.getString(KEY_ACCOUNT)?.let { GALSATOAccount(it) }
        // A missing id falls back to 0. Every request built here writes the id, so this default
        // only applies to input from other sources.
        val widgetId = inputData.getInt(KEY_WIDGET_ID, 0)

        updateUsageWidget(widgetId = widgetId, account = account)

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return getUsageWidgetUpdateForegroundInfo()
    }

    companion object {
        fun schedule(
            context: Context,
            account: GALSATOAccount?,
            widgetId: Int
        ) {
            // The request is delayed by 2 seconds and uses REPLACE on the per-widget name. A
            // second call within those 2 seconds cancels the waiting request and starts the wait
            // again, so a burst of calls ends in one update.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "update_usage_widget_$widgetId",
                ExistingWorkPolicy.REPLACE,
                getOneTimeWorkRequest(account, widgetId, 2)
            )
        }

        fun scheduleNow(
            context: Context,
            account: GALSATOAccount?,
            widgetId: Int
        ) {
            // This shares the unique name with schedule, so an immediate request replaces a
            // delayed one still waiting for the same widget.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "update_usage_widget_$widgetId",
                ExistingWorkPolicy.REPLACE,
                getOneTimeWorkRequest(account, widgetId)
            )
        }

        private fun getOneTimeWorkRequest(
            account: GALSATOAccount?,
            widgetId: Int,
            initialDelayInSeconds: Long = 0
        ): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(UsageWidgetUpdateWorker::class.java)
                .apply {
                    // Only undelayed work is expedited
                    if (initialDelayInSeconds == 0L) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                    // The two checks exclude each other, because WorkManager refuses to build an
                    // expedited request that has an initial delay. A negative delay gets neither
                    // setting.
                    if (initialDelayInSeconds > 0L) {
                        setInitialDelay(initialDelayInSeconds, TimeUnit.SECONDS)
                    }
                }
                .setInputData(
                    workDataOf(
                        KEY_WIDGET_ID to widgetId,
                        KEY_ACCOUNT to account?.name
                    )
                )
                .build()

        }

        /**
         * doWork reads back with these keys what getOneTimeWorkRequest writes. Changing only one
         * side would lose the value.
         */
        private const val KEY_WIDGET_ID = "widgetId"
        private const val KEY_ACCOUNT = "account"
    }
}

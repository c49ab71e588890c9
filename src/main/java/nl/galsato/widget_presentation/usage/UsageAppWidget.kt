/*
 * Turns home-screen widget lifecycle callbacks into background work and stored-preference cleanup.
 * Updates and size or option changes schedule workers for the active account, and deleted widgets
 * have their preferences removed for the current account. Enabling and disabling share one
 * uniquely named long-delayed job, so the first widget enqueues it and the last removal cancels
 * it.
 */
package nl.galsato.widget_presentation.usage

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.widget_domain.use_case.DeleteUsageWidgetPreferences
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences
import nl.galsato.widget_presentation.usage.work.DummyWorker
import nl.galsato.widget_presentation.usage.work.UpdateAllUsageWidgetsWorker
import nl.galsato.widget_presentation.usage.work.UsageWidgetUpdateWorker

/**
 * AppWidgetProvider voor de gebruik-widget; deze klasse reageert alleen op
 * widget-lifecycle-callbacks en plant daarvoor workers in.
 */
@AndroidEntryPoint
class UsageAppWidget : Hilt_UsageAppWidget() {

    companion object {
        /**
         * Shared unique name that lets onDisabled cancel exactly the job onEnabled enqueued.
         */
        private const val DUMMY_WORK_NAME = "dummy_delayed_work"
    }

    @Inject
    lateinit var deleteUsageWidgetPreferences: DeleteUsageWidgetPreferences

    @Inject
    lateinit var getUsageWidgetPreferences: GetUsageWidgetPreferences

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        println("widget: onUpdate (${appWidgetIds.toList()})")
        // With no active account a null is passed on to the scheduler unchanged.
        UpdateAllUsageWidgetsWorker.scheduleNow(context, AccountModule.getActiveAccountSync()?.asGALSATOAccount())
    }

    /**
     * Blocks the callback until every deletion finishes; unlike the other callbacks, it reads
     * currentAccount, and without one nothing is deleted.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) = runBlocking {
        val account = AccountModule.currentAccount.value ?: return@runBlocking
        appWidgetIds.forEach { widgetId ->
            deleteUsageWidgetPreferences.invoke(account.asGALSATOAccount(), widgetId)
        }
    }

    override fun onEnabled(context: Context) {
        println("widget: onEnabled")
        // Schedule a dummy Worker with a ten-year initial delay
        val request = OneTimeWorkRequestBuilder<DummyWorker>()
            .setInitialDelay(10 * 365, TimeUnit.DAYS)
            .build()

        // KEEP leaves an already queued job and its original 3650-day delay untouched.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(DUMMY_WORK_NAME, ExistingWorkPolicy.KEEP, request)
    }

    override fun onDisabled(context: Context) {
        println("widget: onDisabled")
        // Cancel the Worker
        WorkManager.getInstance(context).cancelUniqueWork(DUMMY_WORK_NAME)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        println("widget: onAppWidgetOptionsChanged")
        // Schedules work only for the single widget whose options changed.
        UsageWidgetUpdateWorker.schedule(context, AccountModule.getActiveAccountSync()?.asGALSATOAccount(), appWidgetId)
    }

}

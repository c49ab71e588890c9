/*
 * Runs a set of independent refresh tasks for one account as a one-time WorkManager job, and lets
 * callers observe that job later. doWork opens the account database, then launches five tasks side
 * by side under a supervisor scope. That scope and an empty exception handler keep one task's
 * failure from cancelling the others, so the worker reports success either way. schedule enqueues
 * one request per account, replacing any unfinished one, and saves the request id in the account's
 * DataStore. getWorkInfo reads that id back to look the job up.
 */
package nl.galsato.sync

import android.accounts.Account
import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import nl.galsato.contract_extension.use_case.ExtensionOfferUpdate
import nl.galsato.engieplus.data.smart_charging.conditions.CopyConditionsWorker
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.use_case.SyncSmartChargingData
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount
import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem
import nl.galsato.outages_data.repository.RoomOutageRepository
import nl.galsato.outages_domain.use_case.RefreshOutages
import nl.galsato.push.PushModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.network.MGW
import nl.galsato.shared.outage.OutageAPI
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.work.AbstractAccountWorker
import nl.galsato.sync.use_case.ReportAppUsage

class AppStartupRefreshWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val databaseFactory: AccountDatabase.Factory,
    private val extensionOfferUpdate: ExtensionOfferUpdate,
    private val reportAppUsage: ReportAppUsage,
    private val isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
    private val hasWeldatorAccount: UserHasWeldatorAccount,
    private val syncSmartChargingData: SyncSmartChargingData,
    private val syncNotificationChannelSettingsWithSystem: SyncNotificationChannelSettingsWithSystem
) :
    AbstractAccountWorker(appContext, params) {

    private lateinit var database: AbstractAccountDatabase

    override suspend fun doWork(account: Account): Result {
        database = databaseFactory.create(account.asGALSATOAccount()).db

        // supervisorScope returns only after every child finishes or fails, so Result.success()
        // comes last. Uncaught child exceptions go to the inherited empty handler instead of
        // propagating.
        withContext(CoroutineExceptionHandler { _, _ -> }) { supervisorScope {
            launch { updateExtensionOffer() }
            launch { reportAppUsage(account.asGALSATOAccount()) }
            launch { refreshPushSettings() }
            launch { updateOutages() }
            launch { updateGALSATOPlus() }
        } }
        return Result.success()
    }

    private suspend fun updateGALSATOPlus() {
        // firstOrNull yields null on an empty flow, which counts the same as false, so the sync
        // runs only when the flow's first value is true.
        if (isGALSATOPlusEnabled().firstOrNull() != true) return

        // first() throws on an empty flow; the supervisor scope confines that failure to this
        // task.
        if (!hasWeldatorAccount().first()) return
        syncSmartChargingData()
        // Both jobs are scheduled only after syncSmartChargingData returns normally; if it throws,
        // neither is scheduled.
        SmartChargingWorker.scheduleNextWork(applicationContext, account)
        CopyConditionsWorker.schedule(applicationContext)
    }


    private suspend fun updateExtensionOffer() {
        extensionOfferUpdate(account)
    }

    private suspend fun refreshPushSettings() {
        PushModule.registerTopics(applicationContext, account)
        syncNotificationChannelSettingsWithSystem.invoke()

        // Notification channels exist only from API 26 (O), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PushModule.updateNotificationChannels(applicationContext)
        }
    }

    private suspend fun updateOutages() {
        // The API is created outside the try, so a failure here reaches the worker's empty handler
        // rather than the catch below.
        val api = MGW.getRetrofit(false).create(OutageAPI::class.java)
        try {
            val currentCustomerID = UserDataRepository.getUser(account).customerId
            RefreshOutages(api, currentCustomerID).invoke(RoomOutageRepository)
        } catch (e: Exception) {
            // Other failures are dropped so outages stay best-effort, but cancellation is rethrown
            // so stopping the worker still ends this coroutine.
            if (e is CancellationException) throw e
        }
    }

    companion object {
        /**
         * Holds the id of the most recently scheduled request; schedule writes it and getWorkInfo
         * reads it.
         */
        private val preferencesKey =
            stringPreferencesKey("app_startup_worker")

        /**
         * The input data comes from AbstractAccountWorker's helper for this account, and the
         * account name is added as a tag.
         */
        private fun getWorkRequest(account: Account): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<AppStartupRefreshWorker>()
                .setInputData(AbstractAccountWorker.getRequiredWorkerData(account).build())
                .addTag(account.name)
                .setConstraints(defaultConstraints)
                .build()

        fun schedule(context: Context, account: Account) {
            val workRequest = getWorkRequest(account)
            val accountDataStore = AccountPreferences.accountDataStore(account = account)
            // The id write runs on its own coroutine and is not awaited, so enqueueing does not
            // wait for DataStore.
            CoroutineScope(Dispatchers.Default).launch {
                accountDataStore.edit { preferences ->
                    preferences[preferencesKey] = workRequest.id.toString()
                }
            }

            // With REPLACE, a new request under the same per-account name cancels any unfinished
            // one, leaving one pending request per account.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(account.name + "-startup-worker", ExistingWorkPolicy.REPLACE, workRequest)
        }

        @Throws(InterruptedException::class)
        fun getWorkInfo(context: Context, account: Account): LiveData<WorkInfo>? {
            val accountDataStore = AccountPreferences.accountDataStore(account = account)
            // runBlocking holds the calling thread until DataStore emits. If no id is stored,
            // workId is null and so is the returned LiveData. A malformed string makes
            // UUID.fromString throw IllegalArgumentException.
            val workId = runBlocking {
                val uuidString = accountDataStore.data
                    .map { preferences -> preferences[preferencesKey] }.firstOrNull()
                uuidString?.let { UUID.fromString(it) }
            }
            return workId?.let { id ->
                WorkManager.getInstance(context).getWorkInfoByIdLiveData(id)
            }
        }
    }
}

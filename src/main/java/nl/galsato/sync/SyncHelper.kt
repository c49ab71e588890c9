/*
 * Schedules periodic and one-time sync work with WorkManager for an account and exposes its
 * progress as LiveData. The id of each work request is saved as a string in the account's
 * preferences DataStore, and observers follow those saved ids to WorkManager's WorkInfo.
 * getSyncWorkerInfo merges the two streams and prefers the one-time work while it is unfinished.
 * scheduleBackgroundWorker registers periodic work only while no background id is saved, then
 * requests a one-time run. runBackgroundSyncNow skips a new run while the saved one-time work is
 * still pending or running.
 */
package nl.galsato.sync

import android.accounts.Account
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nl.galsato.shared.repositories.AccountPreferences
import org.joda.time.DateTime
import java.util.UUID

object SyncHelper {

    /**
     * These preference keys hold the saved work request ids, one set per account DataStore.
     */
    private const val WORK_ID_BACKGROUND = "background-work-id"
    private const val WORK_ID_MANUAL = "manual-work-id"

    fun getSyncWorkerInfo(context: Context, account: Account): LiveData<WorkInfo> {
        val backgroundWorkerInfo = getWorkInfoForPreference(context, account, stringPreferencesKey(WORK_ID_BACKGROUND))
        val manualWorkerInfo = getWorkInfoForPreference(context, account, stringPreferencesKey(WORK_ID_MANUAL))
        return MediatorLiveData<WorkInfo>().apply {
            // Each source recomputes from its own new value and the other stream's latest value,
            // which is null until that stream has emitted.
            addSource(backgroundWorkerInfo) { workInfo ->
                value = decideRelevantWorkInfo(manualWorkerInfo.value, workInfo)
            }
            addSource(manualWorkerInfo) { workInfo ->
                value = decideRelevantWorkInfo(workInfo, backgroundWorkerInfo.value)
            }
        }
    }

    private fun getWorkInfoForPreference(
        context: Context,
        account: Account,
        key: Preferences.Key<String>,
    ): LiveData<WorkInfo> {
        val workManager = WorkManager.getInstance(context)
        return AccountPreferences.accountDataStore(account).data
            .map { preferences -> preferences[key] }
            .asLiveData()
            .switchMap { workId ->
                // Without a stored id, observe a random id that matches no work
                workManager.getWorkInfoByIdLiveData(
                    UUID.fromString(workId ?: UUID.randomUUID().toString())
                )
            }
    }

    /**
     * For example, manual SUCCEEDED with background ENQUEUED returns background; a null manual
     * gives a null state, which matches no listed state, so background is returned.
     */
    private fun decideRelevantWorkInfo(manual: WorkInfo?, background: WorkInfo?): WorkInfo? {
        val manualWorkOngoing = arrayOf(
            WorkInfo.State.RUNNING,
            WorkInfo.State.BLOCKED,
            WorkInfo.State.ENQUEUED,
        ).contains(manual?.state)
        return if (manualWorkOngoing) manual else background
    }

    fun scheduleBackgroundWorker(context: Context, account: Account) {
        val workManager = WorkManager.getInstance(context)
        val dataStore = AccountPreferences.accountDataStore(account)
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            // firstOrNull reads only the current snapshot of the store and does not keep
            // collecting.
            val workerIsRegistered = dataStore.data.map {
                it[stringPreferencesKey(WORK_ID_BACKGROUND)]
            }.firstOrNull() != null
            if (!workerIsRegistered) {
                val work = SyncDataWorker.getPeriodicWorkRequest(account)

                // The id is saved before enqueueing, so getSyncWorkerInfo can start following this
                // request.
                dataStore.edit {
                    it[stringPreferencesKey(WORK_ID_BACKGROUND)] = work.id.toString()
                }

                // KEEP leaves any existing periodic work with the same unique name in place.
                workManager.enqueueUniquePeriodicWork(
                    getUniqueBackgroundWorkName(account),
                    ExistingPeriodicWorkPolicy.KEEP,
                    work,
                )

                // A one-time sync is requested right after the periodic work is registered.
                runBackgroundSyncNow(context, account)
            }
        }
    }

    fun runBackgroundSyncNow(context: Context, account: Account, force: Boolean = false) {
        val workManager = WorkManager.getInstance(context)
        val dataStore = AccountPreferences.accountDataStore(account)
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            val existingWorkerId =
                dataStore.data.map { it[stringPreferencesKey(WORK_ID_MANUAL)] }.firstOrNull()
            // With force set, a new run is enqueued whatever the state of the saved work.
            if (force || existingWorkerId == null) {
                enqueueManualSync(context, account)
            } else {
                // get() blocks this coroutine's thread until WorkManager answers.
                val existingWorkInfo = workManager
                    .getWorkInfoById(UUID.fromString(existingWorkerId))
                    .get()
                when (existingWorkInfo?.state) {
                    // A null state covers an id that WorkManager no longer knows, as well as a
                    // null result.
                    null, WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                        enqueueManualSync(context, account)
                    }

                    else -> {
                        // No action needed, existing worker is still pending or running
                    }
                }
            }
        }
    }

    /**
     * Including account.name gives each account its own unique work chain.
     */
    private fun getUniqueBackgroundWorkName(account: Account): String =
        "background-sync-${account.name}"

    private fun getUniqueManualSyncWorkName(account: Account): String =
        "manual-sync-${account.name}"

    private suspend fun enqueueManualSync(context: Context, account: Account) {
        val workManager = WorkManager.getInstance(context)
        val oneTimeWorkRequest = SyncDataWorker.getOneTimeWorkRequest(account)
        val dataStore = AccountPreferences.accountDataStore(account)
        // REPLACE cancels any unfinished work under this name before enqueueing the new request;
        // the new id is saved afterwards, so the observed WorkInfo switches to it.
        workManager.enqueueUniqueWork(
            getUniqueManualSyncWorkName(account),
            ExistingWorkPolicy.REPLACE,
            oneTimeWorkRequest,
        )
        dataStore.edit {
            it[stringPreferencesKey(WORK_ID_MANUAL)] = oneTimeWorkRequest.id.toString()
        }
    }

    /**
     * Emits null while no "sync_end" value is stored; a stored value is parsed by Joda's
     * DateTime.parse.
     */
    fun getLastSyncTime(account: Account): LiveData<DateTime?> {
        return AccountPreferences.accountDataStore(account)
            .data
            .map { preferences ->
                preferences[stringPreferencesKey("sync_end")]?.let { DateTime.parse(it) }
            }
            .asLiveData()
    }
}

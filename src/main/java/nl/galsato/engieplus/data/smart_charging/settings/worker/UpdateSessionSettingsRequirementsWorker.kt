/*
 * Runs a background job that refreshes charging sessions, charging settings and charge state at
 * the same time, once a network connection is available. scheduleNow queues one request per
 * account under a unique name, so a new call for the same account supersedes any unfinished one.
 * Each refresh runs as its own child of a supervisor scope, so a failing refresh neither cancels
 * the others nor changes the success result.
 */
package nl.galsato.engieplus.data.smart_charging.settings.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import nl.galsato.engieplus.domain.smart_charging.settings.repository.ChargingSettingRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions
import nl.galsato.shared.account.models.GALSATOAccount

class UpdateSessionSettingsRequirementsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted val params: WorkerParameters,
    private val settingRepository: ChargingSettingRepository,
    private val updateChargeState: UpdateChargeState,
    private val updateChargingSessions: UpdateChargingSessions,
) : CoroutineWorker(appContext, params) {


    override suspend fun doWork(): Result {
        supervisorScope {
            // The handler is empty. Under supervisorScope, a launched child's exception goes to
            // its handler instead of the default uncaught-exception handling, so failures are
            // silently dropped.
            val handler = CoroutineExceptionHandler { _, _ -> }
            // joinAll waits for all three refreshes to finish before the scope and doWork return.
            listOf(
                launch(handler) {
                    updateChargingSessions()
                },
                launch(handler) {
                    settingRepository.updateChargingSettings()
                },
                launch(handler) {
                    updateChargeState.invoke()
                }
            ).joinAll()
        }

        // Success is returned whatever the refreshes did, so WorkManager never retries this work.
        return Result.success()
    }

    companion object {
        fun scheduleNow(
            context: Context,
            account: GALSATOAccount
        ) {
            with(WorkManager.getInstance(context)) {
                // REPLACE cancels any unfinished work with the same account-based name. The tag
                // lets that account's work be found or cancelled by tag.
                enqueueUniqueWork(
                    "update_session_settings_requirements_${account.name}",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(UpdateSessionSettingsRequirementsWorker::class.java)
                        .addTag(account.name)
                        .setConstraints(
                            Constraints(
                                requiredNetworkType = NetworkType.CONNECTED,
                            )
                        )
                        .build()
                )
            }
        }
    }
}

/*
 * Starts a Play Core in-app update for a given UpdateType and shows the Play confirmation screen
 * through an ActivityResultLauncher supplied at creation. The launcher is tied to an activity, so
 * it comes in through the assisted Factory, while the manager and dispatcher come from injection.
 * Each call fetches update info on the IO dispatcher. If no update can proceed, it returns
 * silently. Otherwise it hands the Play intent to the launcher, with flexible or immediate mode
 * chosen from the type.
 */
package nl.galsato.update.data.use_case.impl

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.withContext

import nl.galsato.shared.DispatcherProvider
import nl.galsato.update.domain.UpdateType
import nl.galsato.update.domain.use_case.StartUpdate

class StartUpdateUsingPlayServices @AssistedInject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val dispatcherProvider: DispatcherProvider,
    @Assisted private val launcher: ActivityResultLauncher<IntentSenderRequest>
) : StartUpdate {

    override suspend fun invoke(updateType: UpdateType) {
        withContext(dispatcherProvider.io) {
            // Blocks the IO thread until the update info is available
            val appUpdateInfo = Tasks.await(appUpdateManager.appUpdateInfo)
            // The DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS status lets an interrupted update flow
            // resume. Any other status, such as no update, ends the call without launching
            // anything.
            if (appUpdateInfo.updateAvailability() !in listOf(UPDATE_AVAILABLE, DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
                return@withContext
            }
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                    val intentSenderRequest = IntentSenderRequest
                        .Builder(intent!!)
                        .setFillInIntent(fillInIntent)
                        .setFlags(flagsValues, flagsMask)
                        .build()
                    launcher.launch(intentSenderRequest)
                },
                AppUpdateOptions
                    .newBuilder(
                        when (updateType) {
                            is UpdateType.Optional -> FLEXIBLE
                            is UpdateType.Required -> IMMEDIATE
                            else -> FLEXIBLE
                        }
                    )
                    .build(),
                REQUEST_CODE_START_UPDATE
            )
        }
    }

    companion object {
        const val REQUEST_CODE_START_UPDATE = 1001
    }

    @AssistedFactory
    interface Factory {
        fun create(launcher: ActivityResultLauncher<IntentSenderRequest>): StartUpdateUsingPlayServices
    }

}

/*
 * Tracks in-app update state from the Play Core AppUpdateManager and exposes it as read-only
 * flows. Two sources write the same private state: refreshUpdateStatus queries update info on the
 * IO dispatcher and sets the update type and ready flag, while onStateUpdate, registered as a
 * listener at construction, pushes download progress and the downloading and ready flags.
 * updateType stays None until refreshUpdateStatus succeeds.
 */
package nl.galsato.update.data.repository

import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl.galsato.shared.DispatcherProvider
import nl.galsato.update.domain.UpdateType
import nl.galsato.update.domain.repository.AppUpdateRepository

class AppUpdateRepositoryUsingPlayServices
@Inject
constructor(
    private val appUpdateManager: AppUpdateManager,
    private val dispatcherProvider: DispatcherProvider,
) : AppUpdateRepository, InstallStateUpdatedListener {

  private val _updateType = MutableStateFlow<UpdateType>(UpdateType.None)

  private val _isDownloading = MutableStateFlow(false)

  private val _progress = MutableStateFlow(0f)

  private val _readyToInstall = MutableStateFlow(false)

  init {
    appUpdateManager.registerListener(this)
  }

  override val updateType: Flow<UpdateType>
    get() = _updateType.asStateFlow()

  override val downloadProgress: Flow<Float>
    get() = _progress.asStateFlow()

  override val isReadyToInstall: Flow<Boolean>
    get() = _readyToInstall.asStateFlow()

  override val isDownloading: Flow<Boolean>
    get() = _isDownloading.asStateFlow()

  override suspend fun refreshUpdateStatus(): Result<UpdateType> =
      withContext(dispatcherProvider.io) {
        try {
          // Tasks.await blocks the thread until the Play task completes, which is why this runs on
          // the IO dispatcher; a failed task surfaces as an exception caught below.
          val status = Tasks.await(appUpdateManager.appUpdateInfo)
          // Flexible is checked first, so an update allowing both types is reported as Optional;
          // Required only results when immediate alone is allowed.
          val updateType =
              when {
                listOf(
                        UpdateAvailability.UPDATE_AVAILABLE,
                        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                    .contains(status.updateAvailability()) &&
                    status.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> UpdateType.Optional
                listOf(
                        UpdateAvailability.UPDATE_AVAILABLE,
                        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                    .contains(status.updateAvailability()) &&
                    status.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> UpdateType.Required
                else -> UpdateType.None
              }

          // Reflects an already downloaded update even if no DOWNLOADED callback reached this
          // instance.
          _readyToInstall.update { status.installStatus() == InstallStatus.DOWNLOADED }
          _updateType.update { updateType }
          Result.success(updateType)
        } catch (ce: CancellationException) {
          throw ce
        } catch (ex: Exception) {
          Result.failure(ex)
        }
      }

  override fun onStateUpdate(installState: InstallState) {
    _isDownloading.update {
      listOf(InstallStatus.DOWNLOADING, InstallStatus.PENDING).contains(installState.installStatus())
    }
    when (installState.installStatus()) {
      InstallStatus.DOWNLOADING -> {
        val downloaded = installState.bytesDownloaded()
        val totalSize = installState.totalBytesToDownload()
        // Avoids dividing by zero and only updates below the total; for example, 30 of 120 bytes
        // gives 0.25, while 120 of 120 leaves progress for DOWNLOADED to set to 1.
        if (totalSize != 0L && totalSize > downloaded) {
          _progress.update { downloaded.toFloat() / totalSize }
        }
      }
      InstallStatus.DOWNLOADED -> {
        _progress.update { 1f }
        _readyToInstall.update { true }
      }
      // A canceled download clears the ready flag; progress keeps its last value.
      InstallStatus.CANCELED -> _readyToInstall.update { false }
    }
  }
}

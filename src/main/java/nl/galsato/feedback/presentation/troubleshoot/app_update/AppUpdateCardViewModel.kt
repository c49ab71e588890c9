/*
 * Merges three app update repository flows into one UI state for the update card, and passes the
 * card's actions on to the update use cases. Each flow is collected in its own coroutine in
 * viewModelScope, so the state keeps tracking the repository until the view model is cleared.
 */
package nl.galsato.feedback.presentation.troubleshoot.app_update

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices
import nl.galsato.update.domain.UpdateType
import nl.galsato.update.domain.repository.AppUpdateRepository
import nl.galsato.update.domain.use_case.InstallUpdate

class AppUpdateCardViewModel @Inject constructor(
    private val appUpdateRepository: AppUpdateRepository,
    private val startUpdateUsingPlayServicesFactory: StartUpdateUsingPlayServices.Factory,
    private val installUpdate: InstallUpdate,
) : ViewModel() {
    private val _uiState: MutableStateFlow<AppUpdateCardState> = MutableStateFlow(AppUpdateCardState())
    val uiState: StateFlow<AppUpdateCardState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each collector changes only its own field through update, whose compare-and-set
            // retry keeps the other collectors' concurrent writes from being lost.
            appUpdateRepository.downloadProgress.collect { value ->
                _uiState.update {
                    it.copy(appUpdateProgress = value)
                }
            }
        }

        viewModelScope.launch {
            appUpdateRepository.isDownloading.collect { value ->
                _uiState.update {
                    it.copy(appUpdateIsDownloading = value)
                }
            }
        }

        viewModelScope.launch {
            appUpdateRepository.isReadyToInstall.collect { value ->
                _uiState.update {
                    it.copy(appUpdateIsReadyToInstall = value)
                }
            }
        }
    }

    /**
     * A new use case is made from the factory on every call, bound to the given launcher that
     * receives the Play Services intent sender result.
     */
    fun downloadUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>, updateType: UpdateType) {
        viewModelScope.launch {
            val startUpdateUsingPlayServices = startUpdateUsingPlayServicesFactory.create(
                launcher
            )
            startUpdateUsingPlayServices(updateType)
        }
    }

    /**
     * The result of installUpdate is not read here; uiState changes only through the repository
     * flows collected in init.
     */
    fun startUpdateInstallation() {
        viewModelScope.launch {
            installUpdate()
        }
    }
}

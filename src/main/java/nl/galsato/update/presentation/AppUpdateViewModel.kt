/*
 * Exposes app update state to the UI as one StateFlow that merges four streams (update type,
 * download progress, ready-to-install and downloading) into a single AppUpdateButtonViewState.
 * Each stream is collected in its own coroutine started in init, and these run until
 * viewModelScope is cancelled. startUpdate builds a Play Services update starter bound to the
 * caller's result launcher and runs it for the chosen update type. startInstallation hands off to
 * InstallUpdate.
 */
package nl.galsato.update.presentation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices
import nl.galsato.update.domain.UpdateType
import nl.galsato.update.domain.repository.AppUpdateRepository
import nl.galsato.update.domain.use_case.GetUpdateInfo
import nl.galsato.update.domain.use_case.InstallUpdate

@HiltViewModel
class AppUpdateViewModel @Inject constructor(
    private val getUpdateInfo: GetUpdateInfo,
    private val startUpdateUsingPlayServicesFactory: StartUpdateUsingPlayServices.Factory,
    private val installUpdate: InstallUpdate,
    private val appUpdateRepository: AppUpdateRepository,
) : ViewModel() {

    /**
     * Each collector changes only its own field. update applies the copy atomically, so concurrent
     * emissions from different streams do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(AppUpdateButtonViewState())
    val uiState: StateFlow<AppUpdateButtonViewState> = _uiState.asStateFlow()

    private val _uiEvent = Channel<Boolean>()
    /**
     * receiveAsFlow hands each value to only one collector. On this default rendezvous channel, a
     * send suspends until a collector takes it.
     */
    val uiEvent: Flow<Boolean> = _uiEvent.receiveAsFlow()

    init {
        viewModelScope.launch {
            getUpdateInfo().collect { updateType ->
                _uiState.update { it.copy(updateType = updateType) }
            }
        }
        viewModelScope.launch {
            appUpdateRepository.downloadProgress.collect { progress ->
                _uiState.update { it.copy(progress = progress) }
            }
        }
        viewModelScope.launch {
            appUpdateRepository.isReadyToInstall.collect { ready ->
                _uiState.update { it.copy(readyToInstall = ready) }
            }
        }
        viewModelScope.launch {
            appUpdateRepository.isDownloading.collect { downloading ->
                _uiState.update { it.copy(isDownloading = downloading) }
            }
        }
    }

    fun startUpdate(
        updateType: UpdateType,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        viewModelScope.launch {
            // A new starter is created on each call with the given launcher, so the launcher is
            // held only for this coroutine.
            val start = startUpdateUsingPlayServicesFactory.create(launcher)
            start(updateType)
        }
    }

    fun startInstallation() {
        installUpdate()
    }
}

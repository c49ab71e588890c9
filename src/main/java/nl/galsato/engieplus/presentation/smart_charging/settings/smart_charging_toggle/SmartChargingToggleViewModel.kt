/*
 * Drives the smart-charging toggle: a collector started in init copies the settings stream into
 * uiState, and setSmartChargingEnabled sends a change, marks loading around it and, on failure,
 * emits an error message on uiEvent and sets the flag to the opposite of the request. Both
 * coroutines run in viewModelScope and change the shared state only through update, each touching
 * its own fields.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetSmartChargingEnabled

@HiltViewModel
class SmartChargingToggleViewModel @Inject constructor(
    private val getChargingSettings: GetChargingSettings,
    private val setSmartChargingEnabled: SetSmartChargingEnabled,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SmartChargingToggleUIState())
    val uiState: StateFlow<SmartChargingToggleUIState> = _uiState.asStateFlow()

    /**
     * With no replay, a message emitted while nothing collects is lost.
     */
    private val _uiEvent = MutableSharedFlow<String>()
    val uiEvent: SharedFlow<String> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime; null settings give enabled false and canBeToggled
            // false, so the switch shows off and locked.
            getChargingSettings().collect { settings ->
                _uiState.update {
                    it.copy(
                        isSmartChargingEnabled = settings?.smartChargingEnabled ?: false,
                        canBeToggled = settings != null,
                    )
                }
            }
        }
    }

    fun setSmartChargingEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // isLoading brackets the call and is cleared after both success and failure.
            _uiState.update { it.copy(isLoading = true) }
            // On success this method leaves isSmartChargingEnabled as it is; only the init
            // collector sets it.
            val result = setSmartChargingEnabled.invoke(enabled)
            if (result.isSuccess) {
                result.getOrNull()
            }
            if (result.exceptionOrNull() != null) {
                _uiEvent.emit("Instelling wijzigen mislukt.")
                // Revert the toggle when the change failed
                _uiState.update { it.copy(isSmartChargingEnabled = !enabled) }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}

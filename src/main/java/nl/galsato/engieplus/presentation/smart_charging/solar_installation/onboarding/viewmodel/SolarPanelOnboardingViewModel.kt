/*
 * Gathers a solar panel installation's watt-peak and orientation for one charging location and
 * saves it. setWattPeak only stores its value in state. setOrientation stores the orientation,
 * turns on loading, builds the installation from the current state and saves it, so watt-peak has
 * to be set first to be included. A successful save enables solar charging and emits Created, a
 * failure emits Failed, and then loading is switched off.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.ChargingLocationIdParameter
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingEvent
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingState

class SolarPanelOnboardingViewModel @Inject constructor(
    @ChargingLocationIdParameter private val chargingLocationId: String,
    private val setSolarPanelInstallation: SetSolarPanelInstallation,
    private val setSolarChargingEnabled: SetSolarChargingEnabled
) : ViewModel() {

    private val _uiState = MutableStateFlow(SolarPanelOnboardingState())

    val uiState: StateFlow<SolarPanelOnboardingState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until subscribers take the event, and an event
     * emitted while nobody collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<SolarPanelOnboardingEvent>()

    val uiEvent: SharedFlow<SolarPanelOnboardingEvent> = _uiEvent.asSharedFlow()

    fun setWattPeak(wattPeak: Float) {
        _uiState.update { state ->
            state.copy(wattPeak = wattPeak)
        }
    }

    fun setOrientation(orientation: Int) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(orientation = orientation, isLoading = true)
            }
            // Read after the update above, so it holds the new orientation and the latest
            // watt-peak, or the default state's watt-peak if setWattPeak was never called.
            val installation = SolarPanelInstallation(
                wattPeak = _uiState.value.wattPeak,
                orientation = _uiState.value.orientation
            )
            val result = setSolarPanelInstallation(
                chargingLocationId = chargingLocationId,
                solarPanelInstallation = installation
            )
            if (result.isSuccess) {
                // The result of enabling solar charging is not checked
                setSolarChargingEnabled(enable = true)
                _uiEvent.emit(SolarPanelOnboardingEvent.Created)
            }
            // A Result is either a success or a failure, so only one of Created and Failed is
            // emitted per call.
            result.exceptionOrNull()?.let {
                _uiEvent.emit(SolarPanelOnboardingEvent.Failed(it))
            }
            // Reached after either outcome, so loading is switched off whether the save succeeded
            // or failed.
            _uiState.update { state ->
                state.copy(isLoading = false)
            }
        }
    }
}

/*
 * Shows and edits one charging location's solar-panel settings and its overall solar-charging
 * toggle. Two collectors started in init keep uiState in step with the stored installation and the
 * charging settings. Each setter marks the state as loading, calls a use case, emits a success or
 * failure event naming the changed setting, then clears loading. Each installation setter sends a
 * whole SolarPanelInstallation built from the current state plus the one new value.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.model.SolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.ChargingLocationIdParameter
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.orientation.Orientation
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingEnum
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsEvent
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsState

/**
 * The charging location id is fixed for the life of the instance and is passed to every
 * installation read and write.
 */
class SolarPanelSettingsViewModel @Inject constructor(
    @ChargingLocationIdParameter private val chargingLocationId: String,
    private val getSolarPanelInstallation: GetSolarPanelInstallation,
    private val setSolarPanelInstallation: SetSolarPanelInstallation,
    private val getChargingSettings: GetChargingSettings,
    private val setSolarChargingEnabled: SetSolarChargingEnabled,
) : ViewModel() {

    /**
     * Holds defaults until the collectors deliver values, so a setter called before then builds
     * its request from those defaults.
     */
    private val _uiState = MutableStateFlow(SolarPanelSettingsState())
    val uiState: StateFlow<SolarPanelSettingsState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<SolarPanelSettingsEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // filterNotNull skips null installations, so the fields keep their previous values
            // instead of being cleared; orientation arrives in degrees and is mapped to an
            // Orientation.
            getSolarPanelInstallation.invoke(chargingLocationId).filterNotNull().collect {
                _uiState.update { state ->
                    state.copy(
                        wattPeak = it.wattPeak,
                        orientation = Orientation.fromDegrees(it.orientation),
                        angle = it.tiltAngle,
                    )
                }
            }
        }
        viewModelScope.launch {
            // A null settings value counts as disabled. This collector runs for the life of
            // viewModelScope, so a later emission overwrites isOverallEnabled, including a value
            // set by setOverallEnabled.
            getChargingSettings.invoke().collect {
                _uiState.update { state ->
                    state.copy(
                        isOverallEnabled = it?.solarChargingEnabled ?: false
                    )
                }
            }
        }
    }

    fun setOverallEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            setSolarChargingEnabled.invoke(enabled)
                .onSuccess {
                    // The toggle in the state changes only on success; on failure it keeps its
                    // previous value and only the failure event is sent.
                    _uiState.update { it.copy(isOverallEnabled = enabled) }
                    _uiEvent.emit(
                        SolarPanelSettingsEvent.UpdateSuccess(
                            SolarPanelSettingEnum.OverallToggle
                        )
                    )
                }
                .onFailure {
                    _uiEvent.emit(
                        SolarPanelSettingsEvent.UpdateFailed(
                            SolarPanelSettingEnum.OverallToggle
                        )
                    )
                }
            // Reached after either branch, so loading is cleared on success and on failure alike.
            _uiState.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }

    fun setWattPeak(wattPeak: Float) {
        viewModelScope.launch {
            // updateAndGet sets loading and returns that same snapshot, so the request uses
            // orientation and angle as they are at this instant. state.wattPeak is not written
            // here; it changes only when the installation flow collected in init emits again.
            val state = _uiState.updateAndGet { it.copy(isLoading = true) }
            setSolarPanelInstallation.invoke(
                chargingLocationId,
                SolarPanelInstallation(
                    wattPeak = wattPeak,
                    orientation = state.orientation.degrees,
                    tiltAngle = state.angle
                )
            ).onSuccess {
                _uiEvent.emit(
                    SolarPanelSettingsEvent.UpdateSuccess(
                        SolarPanelSettingEnum.WattPeak
                    )
                )
            }
                .onFailure {
                    _uiEvent.emit(
                        SolarPanelSettingsEvent.UpdateFailed(
                            SolarPanelSettingEnum.WattPeak
                        )
                    )
                }
            // Cleared after either outcome, once the event has been emitted.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun setOrientation(orientation: Int) {
        viewModelScope.launch {
            // The degrees are sent exactly as given, and the other two fields come from the
            // snapshot: with wattPeak 4000 and angle 30 in the state, setOrientation(180) sends
            // 4000, 180 and 30.
            val state = _uiState.updateAndGet { it.copy(isLoading = true) }
            setSolarPanelInstallation.invoke(
                chargingLocationId,
                SolarPanelInstallation(
                    wattPeak = state.wattPeak,
                    orientation = orientation,
                    tiltAngle = state.angle
                )
            ).onSuccess {
                _uiEvent.emit(
                    SolarPanelSettingsEvent.UpdateSuccess(
                        SolarPanelSettingEnum
                            .Orientation
                    )
                )
            }
                .onFailure {
                    _uiEvent.emit(
                        SolarPanelSettingsEvent.UpdateFailed(
                            SolarPanelSettingEnum.Orientation
                        )
                    )
                }
            // Cleared after either outcome; the state's orientation is refreshed only by the
            // installation flow.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun setAngle(angle: Int) {
        viewModelScope.launch {
            // Same pattern as the other setters: the new tilt angle is combined with the wattPeak
            // and orientation degrees held in the snapshot taken here.
            val state = _uiState.updateAndGet { it.copy(isLoading = true) }
            setSolarPanelInstallation.invoke(
                chargingLocationId,
                SolarPanelInstallation(
                    wattPeak = state.wattPeak,
                    orientation = state.orientation.degrees,
                    tiltAngle = angle
                )
            ).onSuccess {
                _uiEvent.emit(
                    SolarPanelSettingsEvent.UpdateSuccess(
                        SolarPanelSettingEnum
                            .Angle
                    )
                )
            }
                .onFailure {
                    _uiEvent.emit(
                        SolarPanelSettingsEvent.UpdateFailed(
                            SolarPanelSettingEnum.Angle
                        )
                    )
                }
            // Cleared after either outcome; the state's angle is refreshed only by the
            // installation flow.
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}

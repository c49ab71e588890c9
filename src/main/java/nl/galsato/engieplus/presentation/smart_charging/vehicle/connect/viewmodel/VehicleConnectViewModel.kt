/*
 * Drives the vehicle-connect screen by keeping one immutable VehicleConnectViewState in a
 * MutableStateFlow and exposing it read-only. Every change goes through update with copy, so
 * writers running at the same time each replace only their own fields. At creation, three
 * coroutines fill in the user and vehicle ids, the charger-requirement flag, and a resumable
 * session if one exists. checkVehicleConnection and handleNotStarted first show Loading and then
 * end in Success, Failed or ResumeSession. checkForUnFinishedConnectSessions is their shared
 * fallback.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetVehicleConnectDetails
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.connect.use_case.GetUnFinishedConnectSession
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectViewState
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui.VehicleConnectionState

@HiltViewModel
class VehicleConnectViewModel
    @Inject
    constructor(
        getVehicleConnectDetails: GetVehicleConnectDetails,
        private val updateVehicle: UpdateVehicle,
        private val updateChargeState: UpdateChargeState,
        private val updateChargingSettings: UpdateChargingSettings,
        private val updateChargingSessions: UpdateChargingSessions,
        private val getUnFinishedConnectSession: GetUnFinishedConnectSession,
        private val isChargerConnectionRequired: IsChargerConnectionRequired,
    ) : ViewModel() {
        // Only this class writes the holder; the UI observes it through state.
        private val _state = MutableStateFlow(VehicleConnectViewState())
        val state: StateFlow<VehicleConnectViewState> = _state.asStateFlow()

        init {
            viewModelScope.launch {
                // Collects for as long as viewModelScope lives, and each emitted pair maps first
                // to userId and second to vehicleId, so a later emission overwrites both.
                getVehicleConnectDetails().collect { details ->
                    _state.update {
                        it.copy(
                            userId = details.first,
                            vehicleId = details.second,
                        )
                    }
                }
            }
            // The startup check only sets state when an unfinished session exists; with none, the
            // default vehicleConnectionState is kept.
            viewModelScope.launch {
                val sessionId = getUnFinishedConnectSession()
                sessionId?.let { connectSessionId ->
                    _state.update {
                        it.copy(
                            vehicleConnectionState = VehicleConnectionState.ResumeSession(connectSessionId),
                        )
                    }
                }
            }
            viewModelScope.launch {
                // Runs alongside the other two launches; because update reapplies copy to the
                // latest value, none of the three writers drops fields set by another.
                isChargerConnectionRequired().collect { required ->
                    _state.update {
                        it.copy(
                            isChargingStationRequired = required,
                        )
                    }
                }
            }
        }

        fun checkVehicleConnection() {
            viewModelScope.launch {
                // Loading is set before updateVehicle suspends, so the UI shows the pending check
                // for the whole sequence below.
                _state.update {
                    it.copy(
                        vehicleConnectionState = VehicleConnectionState.Loading,
                    )
                }
                val result = updateVehicle()
                if (result.isSuccess) {
                    val vehicle = result.getOrNull()
                    // The three refreshes run one after another and are awaited before the final
                    // state is set, so Loading stays until all return; their results are not
                    // inspected.
                    updateChargingSessions(1)
                    updateChargeState()
                    updateChargingSettings()
                    _state.update {
                        // A null vehicle and connected = false both give Failed; only connected =
                        // true gives Success.
                        it.copy(
                            vehicleConnectionState = if (vehicle?.connected == true) VehicleConnectionState.Success else VehicleConnectionState.Failed,
                        )
                    }
                }
                // A failed result does not go straight to Failed but falls back to the
                // unfinished-session lookup, which may offer ResumeSession instead.
                if (result.exceptionOrNull() != null) {
                    checkForUnFinishedConnectSessions()
                }
            }
        }

        // Sets state synchronously, with no coroutine or lookup, using the given id unchanged.
        fun offerRetry(sessionId: String) {
            _state.update {
                it.copy(vehicleConnectionState = VehicleConnectionState.ResumeSession(sessionId))
            }
        }

        // Mirrors the failure path of checkVehicleConnection without calling updateVehicle.
        fun handleNotStarted() {
            viewModelScope.launch {
                _state.update {
                    it.copy(
                        vehicleConnectionState = VehicleConnectionState.Loading,
                    )
                }
                checkForUnFinishedConnectSessions()
            }
        }

        private suspend fun checkForUnFinishedConnectSessions() {
            // The lookup finishes before state is touched: an id such as "abc" gives
            // ResumeSession("abc"), while null gives Failed, replacing the Loading set by the
            // caller.
            val sessionId = getUnFinishedConnectSession()
            _state.update {
                if (sessionId != null) {
                    it.copy(vehicleConnectionState = VehicleConnectionState.ResumeSession(sessionId))
                } else {
                    it.copy(vehicleConnectionState = VehicleConnectionState.Failed)
                }
            }
        }
    }

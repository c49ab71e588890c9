/*
 * Drives the charging-station connect screen by keeping one ChargingStationConnectViewState in a
 * StateFlow that the UI reads and every public method rewrites. On creation it fills in the user
 * and location ids and whether connecting is required, and switches to a resume state if an
 * unfinished session exists. The checks first show Loading, then settle on Success, Failed or
 * ResumeSession, based on the stored location's chargers or on an unfinished session.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetUnFinishedChargerConnectSession
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingLocations
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.ChargingStationConnectionState

class ChargingStationConnectViewModel @Inject constructor(
    private val getChargingLocation: GetChargingLocation,
    private val getUnFinishedChargerConnectSession: GetUnFinishedChargerConnectSession,
    private val isChargerConnectionRequired: IsChargerConnectionRequired,
    private val updateChargingLocations: UpdateChargingLocations,
) : ViewModel() {

    /**
     * Only this class writes the state, and update applies each change to the latest value, so
     * copies made from different coroutines don't drop each other's fields.
     */
    private val _state = MutableStateFlow(ChargingStationConnectViewState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collect suspends until this flow completes, so the required-flag and
            // unfinished-session steps below run only after it ends; each null location it emits
            // marks the screen Failed.
            getChargingLocation().collect { location ->
                if (location != null) {
                    _state.update {
                        it.copy(
                            userId = location.userId,
                            chargingLocationId = location.id
                        )
                    }
                } else setFailed()
            }

            isChargerConnectionRequired().collect { required ->
                _state.update { it.copy(isRequired = required) }
            }

            // A found session replaces the default Success, or a Failed set above, with
            // ResumeSession, so the screen opens on resuming it.
            val unfinishedChargerConnectSession = getUnFinishedChargerConnectSession()
            if (unfinishedChargerConnectSession != null) {
                _state.update {
                    it.copy(chargingStationConnectionState = ChargingStationConnectionState.ResumeSession(unfinishedChargerConnectSession))
                }
            }
        }
    }

    /**
     * Sets ResumeSession for the given session id without any lookup, replacing whatever
     * connection state was shown.
     */
    fun offerRetry(sessionId: String) {
        _state.update {
            it.copy(chargingStationConnectionState = ChargingStationConnectionState.ResumeSession(sessionId))
        }
    }

    fun checkChargingStationConnection() {
        viewModelScope.launch {
            _state.update { it.copy(chargingStationConnectionState = ChargingStationConnectionState.Loading) }

            // The locations are fetched and stored again (off the main thread, as Room requires),
            // so the charger the session linked is there before the current value is read. No
            // chargers means Failed, and a null location falls back to any unfinished session.
            withContext(Dispatchers.IO) { updateChargingLocations() }
            // first() reads only the currently stored value and then stops, unlike the collect in
            // init.
            val location = getChargingLocation().first()
            location?.let { chargingLocation ->
                val newState =
                    if (chargingLocation.chargers.isEmpty()) {
                        ChargingStationConnectionState.Failed
                    } else ChargingStationConnectionState.Success
                _state.update { it.copy(chargingStationConnectionState = newState) }
            } ?: checkForUnFinishedConnectSessions()
        }
    }

    /**
     * Skips the location refresh and goes straight to the unfinished-session lookup, showing
     * Loading while it runs.
     */
    fun handleNotStarted() {
        viewModelScope.launch {
            _state.update { it.copy(chargingStationConnectionState = ChargingStationConnectionState.Loading) }
            checkForUnFinishedConnectSessions()
        }
    }

    /**
     * Shared fallback: a stored unfinished session becomes ResumeSession, and no session becomes
     * Failed; used when no location is stored and by handleNotStarted.
     */
    private suspend fun checkForUnFinishedConnectSessions() {
        val unFinishedChargerConnectSession = getUnFinishedChargerConnectSession()
        val newState =
            if (unFinishedChargerConnectSession != null) {
                ChargingStationConnectionState.ResumeSession(
                    unFinishedChargerConnectSession
                )
            } else ChargingStationConnectionState.Failed
        _state.update { it.copy(chargingStationConnectionState = newState) }
    }

    /**
     * Also callable from outside; init calls it for each null location.
     */
    fun setFailed() {
        _state.update {
            it.copy(chargingStationConnectionState = ChargingStationConnectionState.Failed)
        }
    }
}

/*
 * Holds the charge settings screen state in one StateFlow that the UI reads. On creation it starts
 * a requirements update and, in parallel, a pipeline that rebuilds the session card and car name
 * whenever the vehicle, its charge state or the charging session changes. Edit mode is set
 * separately and kept alongside those fields.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateSessionSettingsRequirements
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState

class ChargeSettingsViewModel @Inject constructor(
    private val updateSessionSettingsRequirements: UpdateSessionSettingsRequirements,
    private val getChargingSession: GetChargingSession,
    private val getChargeState: GetChargeState,
    private val chargingSessionToCardUIState: ChargingSessionToCardUIState,
    private val getVehicle: GetVehicle
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChargeSettingsUIState())
    val uiState = _uiState.asStateFlow()

    init {
        // Runs in its own coroutine, so the state pipeline below starts without waiting for this
        // call to finish.
        viewModelScope.launch { updateSessionSettingsRequirements.invoke() }
        viewModelScope.launch { collectParts() }
    }

    private suspend fun collectParts() {
        // Null vehicles are skipped, so the state keeps its last values until one arrives, and
        // each new vehicle cancels the combine for the old one; updates start only once both
        // session and charge state have emitted.
        getVehicle()
            .filterNotNull()
            .flatMapLatest { vehicle ->
                combine(
                    getChargingSession(),
                    getChargeState(vehicle.id),
                ) { session, state ->
                    _uiState.update {
                        // Copying keeps editMode, so a data refresh does not reset an edit in
                        // progress.
                        it.copy(
                            chargingSessionStatus = chargingSessionToCardUIState(session, state, vehicle),
                            carName = vehicle.name
                        )
                    }
                }
            }.collect()
    }

    fun setEditMode(editMode: ChargeSettingsEditMode<*>?) {
        _uiState.update {
            it.copy(editMode = editMode)
        }
    }
}

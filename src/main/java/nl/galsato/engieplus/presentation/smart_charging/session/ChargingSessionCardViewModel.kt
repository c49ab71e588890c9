/*
 * Keeps a smart-charging session card's state in a MutableStateFlow that two coroutines in
 * viewModelScope update from injected flows. One sets visibility from the vehicle and the charging
 * settings. The other follows the current vehicle and maps its charging session and charge state
 * to the card's status. Both write through update, so each change starts from the latest state and
 * keeps the field the other coroutine set.
 */
package nl.galsato.engieplus.presentation.smart_charging.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState

class ChargingSessionCardViewModel @Inject constructor(
    getVehicle: GetVehicle,
    getChargingSession: GetChargingSession,
    getChargeState: GetChargeState,
    getChargingSettings: GetChargingSettings,
    private val chargingSessionToCardUIState: ChargingSessionToCardUIState
) : ViewModel() {

    /**
     * visible is set by the first collector below from the vehicle and the smart-charging setting;
     * the second one can only clear it, when the vehicle is gone.
     */
    val uiState = MutableStateFlow(ChargingSessionCardUiState())

    init {
        viewModelScope.launch {
            // combine emits only once both flows have produced a value, then again whenever either
            // one emits.
            combine(
                getVehicle(),
                getChargingSettings()
            ) { vehicle, chargingSettings ->
                uiState.update {
                    it.copy(
                        visible = vehicle != null && chargingSettings?.smartChargingEnabled == true
                    )
                }
            }
                .collect()
        }
        viewModelScope.launch {
            // collectLatest cancels the previous vehicle's inner collection when a new vehicle
            // value arrives, so the never-ending collect below cannot block later vehicles.
            getVehicle().collectLatest { vehicle ->
                uiState.update { it.copy(visible = it.visible && vehicle != null) }
                if (vehicle != null) {
                    // The charge state is requested by vehicle.id, so each new vehicle gets a
                    // fresh subscription, and the same vehicle is passed to the mapping.
                    combine(
                        getChargingSession(),
                        getChargeState(vehicle.id)
                    ) { chargingSession, chargeState ->
                        uiState.update {
                            it.copy(
                                status = chargingSessionToCardUIState(
                                    chargingSession = chargingSession,
                                    chargeState = chargeState,
                                    vehicle = vehicle
                                )
                            )
                        }
                    }.collect()
                }
            }
        }
    }
}

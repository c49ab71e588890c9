/*
 * Drives the manage-vehicle screen through one state flow and one event flow. On creation it keeps
 * collecting the vehicle stream from GetVehicle and maps each emission to a VehicleState, which
 * also ends loading. deleteVehicle turns loading on, reads the current vehicle once, removes it
 * and emits an outcome event, then turns loading off.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.model.VehicleState
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.RemoveVehicle
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ManageVehicleEvent
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ManageVehicleUIState

class ManageVehicleViewModel @Inject constructor(
    private val getVehicle: GetVehicle,
    private val removeVehicle: RemoveVehicle
): ViewModel() {

    /**
     * Starts from the default ManageVehicleUIState until the first vehicle emission arrives.
     */
    private val _uiState = MutableStateFlow(ManageVehicleUIState())
    val uiState: StateFlow<ManageVehicleUIState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while no collector is active is not delivered later.
     */
    private val _uiEvent = MutableSharedFlow<ManageVehicleEvent>()
    val uiEvent: SharedFlow<ManageVehicleEvent> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs for the life of viewModelScope, and each emission replaces vehicleState.
            getVehicle().collect { vehicle ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        vehicleState = when {
                            // The null check comes first, so connected is only read on a present
                            // vehicle; for example, connected false gives NotConnected.
                            vehicle == null -> VehicleState.NoVehicle
                            !vehicle.connected -> VehicleState.NotConnected(vehicle)
                            else -> VehicleState.Connected(vehicle)
                        }
                    )
                }
            }
        }
    }

    /**
     * Looks up the current vehicle through [GetVehicle]. If there is none, a
     * [ManageVehicleEvent.VehicleRemoved] event is emitted right away; otherwise the vehicle is
     * removed through [RemoveVehicle] and either [ManageVehicleEvent.VehicleRemoved] or
     * [ManageVehicleEvent.VehicleCouldNotBeRemoved] is emitted depending on the result.
     * The work runs in [NonCancellable] so it completes even if the scope is cancelled.
     */
    fun deleteVehicle() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            withContext(NonCancellable) {
                // firstOrNull takes a single emission and then stops collecting, unlike the
                // ongoing collector in init.
                val vehicle = getVehicle().firstOrNull()
                if (vehicle == null) {
                    _uiEvent.emit(ManageVehicleEvent.VehicleRemoved)
                    return@withContext
                }

                // Passes a new Vehicle built from the fetched id only.
                removeVehicle(Vehicle(vehicle.id))
                    .onSuccess {
                        _uiEvent.emit(ManageVehicleEvent.VehicleRemoved)
                    }.onFailure {
                        it.printStackTrace()
                        _uiEvent.emit(ManageVehicleEvent.VehicleCouldNotBeRemoved)
                    }
            }
            // Reached after both the early return and the removal path, because return@withContext
            // leaves only the NonCancellable block.
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}

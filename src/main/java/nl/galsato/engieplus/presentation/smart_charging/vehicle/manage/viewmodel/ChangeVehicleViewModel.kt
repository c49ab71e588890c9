/*
 * Drives the change-vehicle screen. On creation it loads the chosen new car by the injected id,
 * and the current vehicle, into one state flow. changeVehicle submits the new car and reports the
 * outcome as one-off events, with a loading flag set while it runs. The screen reads its state
 * from uiState and receives success or failure on uiEvent.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.ChangeVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.GetCarById
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ChangeVehicleUIEvent
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ChangeVehicleUIState

class ChangeVehicleViewModel @Inject constructor(
    @CarIdParameter private val carId: String,
    private val changeVehicleUseCase: ChangeVehicle,
    private val getCarById: GetCarById,
    private val getVehicle: GetVehicle,
) : ViewModel() {
    private val _uiState = MutableStateFlow(ChangeVehicleUIState())
    val uiState: StateFlow<ChangeVehicleUIState> = _uiState.asStateFlow()
    /**
     * It has no replay and no buffer, so an event emitted while nothing collects is dropped, not
     * delivered later.
     */
    private val _uiEvent = MutableSharedFlow<ChangeVehicleUIEvent>()
    val uiEvent: SharedFlow<ChangeVehicleUIEvent> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            _uiState.update { currentState ->
                val car = getCarById(carId).first()
                currentState.copy(newCar = car)
            }
        }

        // The two loads run as separate coroutines. Each copy changes only its own field, and
        // update applies it to the latest state, so neither load overwrites the other.
        viewModelScope.launch {
            _uiState.update { it.copy(currentVehicle = getVehicle().first()) }
        }
    }

    fun changeVehicle() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // The change must complete even if the screen is left meanwhile
            withContext(NonCancellable) {
                val result = changeVehicleUseCase(_uiState.value.newCar)
                // A Result is either a success or a failure, so exactly one of the two events is
                // emitted.
                if (result.isSuccess) {
                    _uiEvent.emit(ChangeVehicleUIEvent.ChangeSuccess)
                }
                if (result.exceptionOrNull() != null) {
                    _uiEvent.emit(ChangeVehicleUIEvent.ChangeFailed)
                }
                result
            }
            // The flag is cleared whether the change succeeded or failed.
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}

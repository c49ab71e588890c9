/*
 * Drives a create-vehicle screen for the car whose id is injected. On construction it loads the
 * first car from the lookup into the UI state. createVehicle sends that stored car to the create
 * use case, sets a loading flag around the call, and reports the outcome as a one-off event.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel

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
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.CreateVehicle
import nl.galsato.engieplus.domain.smart_charging.vehicle.manage.use_case.GetCarById
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.CreateVehicleUIEvent
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.CreateVehicleUIState
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.CarIdParameter

class CreateVehicleViewModel @Inject constructor(
    @CarIdParameter
    private val carId: String,
    private val createVehicleUseCase: CreateVehicle,
    private val getCarById: GetCarById
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        CreateVehicleUIState()
    )
    val uiState: StateFlow<CreateVehicleUIState> = _uiState.asStateFlow()


    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val _uiEvent = MutableSharedFlow<CreateVehicleUIEvent>()
    val uiEvent: SharedFlow<CreateVehicleUIEvent> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // Until this first emission arrives, the state still holds the car from a default
            // CreateVehicleUIState.
            _uiState.update { currency ->
                currency.copy(
                    car = getCarById(carId).first()
                )
            }
        }
    }

    fun createVehicle() {
        viewModelScope.launch {
            // Set is loading to true
            _uiState.update { currency ->
                currency.copy(
                    isLoading = true
                )
            }

            // NonCancellable lets the create call and its event finish even if viewModelScope is
            // cancelled partway through.
            withContext(NonCancellable) {

                // The car to add
                val carToAdd = uiState.value.car

                // isSuccess and isFailure are mutually exclusive, so exactly one event is emitted,
                // and getOrThrow returns the created value without throwing.
                createVehicleUseCase(carToAdd).apply {
                    if (isSuccess) {
                        _uiEvent.emit(CreateVehicleUIEvent.CreateSuccess(getOrThrow()))
                    }
                    if (isFailure) {
                        _uiEvent.emit(CreateVehicleUIEvent.CreateFailed)
                    }
                }
            }

            // Set is loading to false
            _uiState.update { currency ->
                currency.copy(
                    isLoading = false
                )
            }
        }
    }
}

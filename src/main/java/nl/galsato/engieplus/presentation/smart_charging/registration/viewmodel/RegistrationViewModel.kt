/*
 * Backs the smart-charging registration screen with a view state and one-off events. On creation
 * it starts two collectors: one fills the address list and preselects an address when there is
 * exactly one, the other records whether the current user's email passes a pattern check. register
 * reads the current user once, sends the car id, address and user to the registration use case,
 * and reports the outcome as an event. After a success it also collects whether a charger
 * connection is required into the state.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.viewmodel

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
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationDetails
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetAddresses
import nl.galsato.engieplus.domain.use_case.RegisterWithWeldator
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationEvent
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState
import nl.galsato.shared.data.use_case.GetCurrentUser

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val getAddresses: GetAddresses,
    private val getCurrentUser: GetCurrentUser,
    private val doRegistration: RegisterWithWeldator,
    private val isChargerConnectionRequired: IsChargerConnectionRequired
) : ViewModel() {

    /**
     * Internal, so code in the same module can write it directly; state is the read-only view the
     * UI observes.
     */
    internal val _state = MutableStateFlow(RegistrationViewState())
    val state: StateFlow<RegistrationViewState> = _state.asStateFlow()

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and events emitted while nothing collects are dropped.
     */
    private val _event = MutableSharedFlow<RegistrationEvent>()
    internal val event: SharedFlow<RegistrationEvent> = _event.asSharedFlow()

    /**
     * Applies the caller's receiver lambda to the current value through update, which reruns the
     * lambda if another write lands at the same time, so the lambda may run more than once.
     */
    fun updateState(state: RegistrationViewState.() -> RegistrationViewState) {
        _state.update {
            state.invoke(it)
        }
    }

    init {
        viewModelScope.launch {
            // Collected for the life of the ViewModel; each emission replaces the list, and
            // exactly one address becomes the selection while zero or several clear it.
            getAddresses.invoke().collect { addresses ->
                _state.update {
                    it.copy(
                        addresses = addresses,
                        selectedAddress = if (addresses.size == 1) addresses[0] else null
                    )
                }
            }
        }
        viewModelScope.launch {
            getCurrentUser.invoke().collect { user ->
                val emailValid = if (user?.email != null) {
                    val emailRegex = """[a-zA-Z0-9\+\.\_\%\-\+]{1,256}\@[a-zA-Z0-9][a-zA-Z0-9\-]{0,64}(\.[a-zA-Z0-9][a-zA-Z0-9\-]{0,25})+""".toRegex()
                    emailRegex.matches(user.email!!)
                } else {
                    false
                }

                _state.update {
                    it.copy(
                        isEmailValid = emailValid
                    )
                }
            }
        }
    }

    fun updateAddress(address: Address) {
        // Launching defers the write to the coroutine instead of applying it during the call.
        viewModelScope.launch {
            _state.update {
                it.copy(
                    selectedAddress = address
                )
            }
        }
    }

    fun register(car: Car, address: Address) {
        viewModelScope.launch {
            // busyRegistering stays true until the final update, which runs only after the branch
            // below has finished.
            _state.update {
                it.copy(
                    busyRegistering = true
                )
            }

            // Create registration details
            val user = getCurrentUser.invoke().firstOrNull()
            // Without a user, a failed account creation is reported and the registration use case
            // is never called.
            if (user == null) {
                _event.emit(RegistrationEvent.AccountCreationFailed)
            } else {
                val details = RegistrationDetails(
                    car.id,
                    address,
                    user
                )

                // Do registration
                doRegistration.invoke(details)
                    .onSuccess {
                        _event.emit(RegistrationEvent.AccountCreated)
                        // This collect suspends until the flow completes, so the busy flag is
                        // cleared only after that.
                        isChargerConnectionRequired.invoke().collect {
                            _state.update { state ->
                                state.copy(isChargingStationRequired = it)
                            }
                        }
                    }.onFailure {
                        _event.emit(RegistrationEvent.AccountCreationFailed)
                    }
            }

            _state.update {
                it.copy(busyRegistering = false)
            }
        }
    }
}

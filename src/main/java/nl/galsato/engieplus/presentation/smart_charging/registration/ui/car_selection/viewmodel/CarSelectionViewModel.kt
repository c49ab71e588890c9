/*
 * Drives a two-path car picker from one immutable view state held in a StateFlow, plus a shared
 * flow of one-off events for the screen. The connectable path narrows brand, then model, then
 * version (a Car). The not-connectable path narrows brand, then model, and then reports that pair
 * with the current user's contact details. Each selection resets the choices below it before their
 * list is reloaded, so a stale model or version never stays paired with a new brand. The isLoading
 * and offerRetry flags are shared by both brand loads and by the report.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel

import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.domain.smart_charging.model.NotSupportedVehicle
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarBrands
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarBrandsNotConnectable
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarModels
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetCarVersions
import nl.galsato.engieplus.domain.use_case.ReportNotConnectableCar
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionEvent
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionMode
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.CarSelectionViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.NotConnectableCarReported
import nl.galsato.shared.data.use_case.GetCurrentUser

class CarSelectionViewModel @Inject constructor(
    private val getCarBrands: GetCarBrands,
    private val getCarBrandsNotConnectable: GetCarBrandsNotConnectable,
    private val getCarModels: GetCarModels,
    private val getCars: GetCarVersions,
    private val getCurrentUser: GetCurrentUser,
    private val reportNotConnectableCar: ReportNotConnectableCar
) : ViewModel() {
    private val _state = MutableStateFlow(CarSelectionViewState())
    val state = _state.asStateFlow()
    /**
     * With no replay, an event emitted while nothing collects is dropped, so the screen must be
     * collecting before a report finishes.
     */
    private val _event = MutableSharedFlow<CarSelectionEvent>()
    val event = _event.asSharedFlow()

    /**
     * Both brand loads start at once and each sets isLoading; whichever finishes first clears it,
     * so the flag can read false while the other load is still running.
     */
    init {
        refreshBrands()
        refreshBrandsNotConnectable()
        viewModelScope.launch {
            // Each user emitted sets whether a report can be sent with the user's e-mail address;
            // collection runs until viewModelScope is cleared.
            getCurrentUser.invoke().collect { user ->
                val emailValid = user?.email?.let { PatternsCompat.EMAIL_ADDRESS.matcher(it).matches() } ?: false
                _state.update { it.copy(isEmailValid = emailValid) }
            }
        }
    }

    /**
     * Public so the screen can retry after offerRetry is set; each call starts a fresh one-shot
     * load.
     */
    fun refreshBrands() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    offerRetry = false
                )
            }
            // firstOrNull takes only the first emitted list and then cancels the flow. catch also
            // sees exceptions thrown inside onEach because it sits downstream of it. If the flow
            // completes without emitting, neither handler runs and isLoading stays true.
            getCarBrands.invoke()
                .onEach { carBrands -> onBrandsFetched(carBrands) }
                .catch { onBrandsError() }
                .firstOrNull()
        }
    }

    private fun onBrandsFetched(carBrands: List<String>) {
        _state.update {
            it.copy(
                isLoading = false,
                offerRetry = false,
                brands = carBrands
            )
        }
    }

    private fun onBrandsError() {
        _state.update { state ->
            state.copy(
                isLoading = false,
                offerRetry = true
            )
        }
    }

    fun refreshBrandsNotConnectable() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    offerRetry = false
                )
            }
            getCarBrandsNotConnectable.invoke()
                .onEach { carBrands -> onBrandsNotConnectableFetched(carBrands) }
                .catch { onBrandsNotConnectableError() }
                .firstOrNull()
        }
    }

    /**
     * Unlike onBrandsFetched, this leaves offerRetry as it is, so a retry flag set by the other
     * brand load survives.
     */
    private fun onBrandsNotConnectableFetched(carBrands: List<String>) {
        _state.update { it.copy(isLoading = false, brandsNotConnectable = carBrands) }
    }

    private fun onBrandsNotConnectableError() {
        _state.update { state ->
            state.copy(
                isLoading = false,
                offerRetry = true
            )
        }
    }

    /**
     * Model and version are cleared, but the old models list stays until the new one arrives. Load
     * errors are swallowed, so a failed load keeps that old list.
     */
    fun selectBrand(brand: String) {
        _state.update {
            it.copy(selectedBrand = brand, selectedModel = null, selectedCar = null)
        }
        // Each call launches its own collection without cancelling earlier ones, so rapid brand
        // changes can end with whichever flow emits last, not the newest brand.
        viewModelScope.launch {
            getCarModels.invoke(brand)
                .onEach { carModels -> onModelsFetched(carModels) }
                .catch { }
                .collect()
        }
    }

    private fun onModelsFetched(carModels: List<String>) {
        _state.update { it.copy(models = carModels) }
    }

    /**
     * The version is cleared first because it belonged to the previous model.
     */
    fun selectModel(model: String) {
        _state.update { it.copy(selectedModel = model, selectedCar = null) }
        viewModelScope.launch {
            getCars.invoke(_state.value.selectedBrand ?: "-", model)
                .onEach { cars -> onVersionsFetched(cars) }
                .catch { }
                .collect()
        }
    }

    /**
     * The cars list replaces the previous one whole, and selectedCar is not checked against it.
     */
    private fun onVersionsFetched(cars: List<Car>) {
        _state.update {
            it.copy(cars = cars)
        }
    }

    fun selectCar(car: Car) {
        _state.update {
            it.copy(
                selectedCar = car
            )
        }
    }

    /**
     * Clearing errorTextBrand removes the validation message once a brand is picked. Models for
     * this path come from the same use case as the connectable path but go into separate fields.
     */
    fun selectBrandNotConnectable(brand: String) {
        _state.update {
            it.copy(
                selectedBrandNotConnectable = brand,
                selectedModelNotConnectable = null,
                errorTextBrand = null
            )
        }
        viewModelScope.launch {
            getCarModels.invoke(brand)
                .onEach { carModels -> onNotConnectableModelsFetched(carModels) }
                .catch { }
                .collect()
        }
    }

    private fun onNotConnectableModelsFetched(carModels: List<String>) {
        _state.update { it.copy(modelsNotConnectable = carModels) }
    }

    /**
     * No further list is loaded here, because this path stops at the model.
     */
    fun selectModelNotConnectable(model: String) {
        _state.update {
            it.copy(
                selectedModelNotConnectable = model,
                errorTextModel = null
            )
        }
    }

    /**
     * Only the mode changes; selections made on either path are kept, so switching back restores
     * them.
     */
    fun setSelectionMode(selectionMode: CarSelectionMode) {
        _state.update { it.copy(selectionMode = selectionMode) }
    }

    fun sendNotConnectableCar() {
        // Both selections are required. Otherwise only one error is set per call, with the brand
        // error checked first. For example, if neither is selected, only errorTextBrand
        // is filled.
        if (_state.value.selectedBrandNotConnectable != null && _state.value.selectedModelNotConnectable != null) {
            // isLoading is set before launching so the screen shows progress immediately, not
            // after the user lookup.
            _state.update { it.copy(isLoading = true) }
            viewModelScope.launch {
                // Only the first user value is read. With no user, loading stops and no event is
                // emitted, so the screen gets no signal.
                val user = getCurrentUser().firstOrNull() ?: run {
                    _state.update { it.copy(isLoading = false) }
                    return@launch
                }

                // Missing contact id or e-mail is sent as an empty string, not rejected;
                // isEmailValid from init is not checked here.
                val request = NotSupportedVehicle(
                    contactId = user.contactId ?: "",
                    emailAddress = user.email ?: "",
                    carBrand = _state.value.selectedBrandNotConnectable!!,
                    carModel = _state.value.selectedModelNotConnectable!!
                )

                // Either way the screen is told the report has been handled
                reportNotConnectableCar.invoke(request).fold(
                    onSuccess = {
                        _state.update { it.copy(notConnectableCarReported = true, isLoading = false) }
                        _event.emit(NotConnectableCarReported)
                    },
                    onFailure = {
                        _state.update { it.copy(notConnectableCarReported = false, isLoading = false) }
                        _event.emit(NotConnectableCarReported)
                    }
                )
            }
        } else if (_state.value.selectedBrandNotConnectable == null) {
            // Setting the brand error leaves any earlier model error unchanged.
            _state.update { it.copy(errorTextBrand = "Selecteer het merk van je elektrische auto") }
        } else if (_state.value.selectedModelNotConnectable == null) {
            _state.update { it.copy(errorTextModel = "Selecteer het type van je elektrische auto") }
        }
    }

}

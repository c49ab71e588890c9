/*
 * Drives an address form whose UI pushes each edited state through updateAddress. A pipeline
 * started in init watches that same state. Once the zip code and house number settle and are
 * valid, it looks the address up and writes the street and city, or a not-found message, back into
 * the state. Each finished lookup also emits AddressUpdated on uiEvent.
 */
package nl.galsato.compose.addressform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.shared.models.AddressData
import nl.galsato.shared.use_case.SearchAddress
import nl.galsato.shared.validation.ZipCodeValidator

@HiltViewModel
class AddressFormViewModel @Inject constructor(
    private val searchAddress: SearchAddress,
) : ViewModel() {
    // contains the address form data to be displayed
    private val _addressFormData = MutableStateFlow(AddressFormData())
    val addressFormData = _addressFormData.asStateFlow()

    // used to emit ui events
    private val _uiEvent = MutableSharedFlow<SearchAddressEvent>()
    /**
     * There is no replay, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    val uiEvent = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // Only the lookup key is compared, e.g. zip 1234AB, number 10, addition A gives
            // 1234AB10A, so the pipeline's own writes (loading flag, street, city, result text)
            // flow back through here without starting another search.
            _addressFormData
                // filter out distinct until changed by the combination of zipCode + houseNumber + houseNumberAddition
                .distinctUntilChangedBy {
                    "${it.zipCode}${it.houseNumber}${it.houseNumberAddition}"
                }
                .debounce(500)
                // filter out invalid entries before proceeding
                .filter {
                    // The search is skipped unless the zip code passes the validator and a house
                    // number is present; the addition may be empty.
                    ZipCodeValidator.validate(it.zipCode) && (it.houseNumber != null)
                }.onEach {
                    _addressFormData.update {
                        it.copy(searchingAddress = true)
                    }
                }
                // perform the search using the use case
                .map {
                    // Map handles one value at a time, so a slow search is not cancelled by newer
                    // input.
                    searchAddress(zipCode = it.zipCode, houseNumber = it.houseNumber.toString(), houseNumberAddition = it.houseNumberAddition)
                }.onEach { result ->
                    if (result.isSuccess) {
                        val addressData: AddressData = result.getOrThrow()
                        _addressFormData.update { formData ->
                            // update flow with the data from the response
                            formData.copy(
                                street = addressData.street,
                                city = addressData.city,
                                searchingAddress = false,
                                searchAddressResult = "Adres: ${addressData.street} ${addressData.houseNumber} ${addressData.houseNumberAddition}, ${addressData.city}",
                                addressNotFound = false,
                            )
                        }
                    }
                    // On failure the loading flag is cleared and the error text is set, but any
                    // previously found street and city stay in place.
                    if (result.exceptionOrNull() != null) {
                        _addressFormData.update { formData ->
                            // update flow with isError = true and a fail message
                            formData.copy(
                                searchingAddress = false,
                                searchAddressResult = "Het adres kon niet worden gevonden",
                                addressNotFound = true
                            )
                        }
                    }
                    // emit an AddressUpdated event to the UI
                    _uiEvent.emit(SearchAddressEvent.AddressUpdated)
                }
                .collect()
        }
    }

    /**
     * Replaces the whole state with the caller's object, flags included. Changing the zip code,
     * house number or addition triggers a new lookup.
     */
    fun updateAddress(addressFormData: AddressFormData) {
        _addressFormData.update { addressFormData }
    }
}

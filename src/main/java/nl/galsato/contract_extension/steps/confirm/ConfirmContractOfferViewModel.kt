/*
 * Keeps the confirm-step screen state in one StateFlow. The state is filled from the selected
 * product, the targeted customer and the settings, and the UI replaces it as a whole through
 * updateState. Whenever a new correspondence address object arrives, the resolved address fields
 * are cleared and the address is pushed into a second flow. A collector started in init debounces
 * that flow, skips invalid addresses and calls searchAddress. It then writes either the resolved
 * street and city or an error back into the state, and drops results whose address has since been
 * replaced.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.shared.use_case.SearchAddress

@HiltViewModel
class ConfirmContractOfferViewModel @Inject constructor(
    private val searchAddress: SearchAddress,
) : ViewModel() {

    /**
     * Makes only the first setTargetedCustomer call fill the customer fields; later calls do
     * nothing, so values the user has since edited are not overwritten.
     */
    private var wasInitialTargetCustomerSet: Boolean = false
    private val _viewState: MutableStateFlow<ConfirmContractOfferViewState> = MutableStateFlow(
        ConfirmContractOfferViewState()
    )
    val viewState: StateFlow<ConfirmContractOfferViewState> = _viewState.asStateFlow()
    /**
     * Holds the latest address to look up; being a StateFlow, it ignores an emit equal to its
     * current value, so the same address is not searched twice in a row.
     */
    private val searchAddressFlow: MutableStateFlow<MinimumAddressDetails> = MutableStateFlow(
        MinimumAddressDetails()
    )

    init {
        mapMinimumAddressDetailsToAddressData()
    }

    /**
     * Both deposits start at the proposed monthly total including VAT; depositAmount can later
     * change through updateState while initialDepositAmount keeps the product value.
     */
    fun setSelectedProduct(product: Product) {
        _viewState.update {
            it.copy(
                selectedProduct = product,
                initialDepositAmount = product.pricing.total.monthly.proposed.incVatRaw,
                depositAmount = product.pricing.total.monthly.proposed.incVatRaw,
                uspList = product.uniqueSellingPoints.orEmpty(),
            )
        }
    }

    fun setTargetedCustomer(customer: TargetedCustomer) {
        //Only set once for initial state
        if (!wasInitialTargetCustomerSet) {
            wasInitialTargetCustomerSet = true
            MinimumAddressDetails(
                zipCode = customer.address?.zipCode.orEmpty(),
                houseNumber = customer.address?.houseNumber.orEmpty(),
                houseNumberAddition = customer.address?.houseNumberAddition.orEmpty(),
            )
                .let { address ->
                    _viewState.update {
                        // Initials are the first character of firstName uppercased, e.g. "jan"
                        // gives "J". The phone number falls back to mobilePhoneNumber only when
                        // phoneNumber is null, so an empty phoneNumber is kept.
                        it.copy(
                            correspondenceAddressDetails = address,
                            firstName = customer.firstName.orEmpty(),
                            lastName = customer.lastName.orEmpty(),
                            initials = customer.firstName?.take(1)?.uppercase().orEmpty(),
                            email = customer.emailAddress.orEmpty(),
                            phoneNumber = customer.phoneNumber
                                ?: customer.mobilePhoneNumber.orEmpty(),
                        )
                    }
                    // Immediately do the initial lookup
                    searchCorrespondenceAddress(address)
                }
        }

    }

    fun setContractExtensionSettings(settings: ContractExtensionSettings) {
        _viewState.update {
            it.copy(contractExtensionSettings = settings)
        }
    }

    fun updateState(state: ConfirmContractOfferViewState) {
        _viewState.getAndUpdate { state }.also {
            // Compares by reference, so any new address object, even one with equal fields, clears
            // the resolved fields and restarts the lookup, while copying the state without
            // touching the address does neither.
            if (it.correspondenceAddressDetails !== state.correspondenceAddressDetails) {
                searchCorrespondenceAddress(state.correspondenceAddressDetails)
            }
        }
    }

    private fun searchCorrespondenceAddress(address: MinimumAddressDetails) {
        _viewState.update {
            it.copy(
                resolvedAddress = "",
                resolvedStreet = "",
                resolvedCity = "",
                searchAddressError = null,
            )
        }
        if (address.isValid()) {
            viewModelScope.launch {
                searchAddressFlow.emit(address)
            }
        } else {
            // An invalid address is still stored, so a pending lookup is dropped and a later
            // valid address counts as a new value.
            searchAddressFlow.value = address
        }
    }

    private fun mapMinimumAddressDetailsToAddressData() {
        viewModelScope.launch {
            // Only an address left unchanged for one second is searched, e.g. typing a zip code
            // character by character gives one lookup. A result is turned into null when
            // searchAddressFlow has moved to another address during the call.
            searchAddressFlow
                .debounce(1.toDuration(DurationUnit.SECONDS))
                .filter { it.isValid() }
                .onEach { _viewState.update { it.copy(searchingAddress = true) } }
                .map { address ->
                    searchAddress(address.zipCode, address.houseNumber, address.houseNumberAddition)
                        .takeIf { address == searchAddressFlow.value }
                }
                .onEach { addressResult ->

                    addressResult
                        ?.onSuccess { address ->
                            _viewState.update {
                                // Formats as street, number, addition, then city, e.g.
                                // "Dorpsstraat", "12", "A", "Utrecht" gives "Dorpsstraat 12 A,
                                // Utrecht".
                                it.copy(
                                    resolvedAddress = "${address.street} ${address.houseNumber} ${address.houseNumberAddition}, ${address.city}",
                                    resolvedStreet = address.street,
                                    resolvedCity = address.city,
                                    searchingAddress = false,
                                )
                            }
                        }
                        ?.onFailure {
                            // On failure the resolved fields stay empty because they were cleared
                            // before the search. A null result only stops the spinner, and the
                            // newer address produces its own result.
                            _viewState.update {
                                it.copy(
                                    searchingAddress = false,
                                    searchAddressError = "Het adres kon niet worden gevonden",
                                )
                            }

                        }
                        ?: _viewState.update { it.copy(searchingAddress = false) }
                }
                .collect()
        }
    }
}

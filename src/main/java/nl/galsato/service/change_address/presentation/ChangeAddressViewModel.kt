/*
 * Runs a change-of-address flow. All screen values sit in one StateFlow that the screen reads and
 * may replace in full, and one-off outcomes go out through a SharedFlow. On creation it loads
 * whether the user has several electricity connections, and then a contact phone number.
 * checkMeteringPoints fetches the metering points at the entered address and at the active
 * address, stores both sets, and signals whether the move is possible. The prefill and fill
 * methods then preset product and EAN choices from the stored counts, and moveContract submits one
 * or two move requests, so checkMeteringPoints has to run before the selection steps have counts
 * to work with.
 */
package nl.galsato.service.change_address.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.service.change_address.domain.use_case.GetActiveAddressMeteringPoints
import nl.galsato.service.change_address.domain.use_case.GetEdsnMeteringPoints
import nl.galsato.service.change_address.domain.use_case.HasMultipleElectricityMeteringPoints
import nl.galsato.service.change_address.domain.use_case.MoveContract
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.validation.FormValidator
import nl.galsato.shared.validation.RequiredValidator
import nl.galsato.shared.validation.Rule
import nl.galsato.shared.validation.ZipCodeValidator

/**
 * Every change goes through copy on the current state, so any field a step does not name keeps its
 * earlier value.
 */
class ChangeAddressViewModel @Inject constructor(
    private val hasMultipleElectricityMeteringPoints: HasMultipleElectricityMeteringPoints,
    private val getEdsnMeteringPoints: GetEdsnMeteringPoints,
    private val getActiveAddressMeteringPoints: GetActiveAddressMeteringPoints,
    private val moveContract: MoveContract,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        ChangeAddressUIState(),
    )

    val uiState: StateFlow<ChangeAddressUIState> = _uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so emit suspends until every active collector has taken
     * the event, and an event sent while nothing collects is dropped rather than kept for a later
     * collector.
     */
    private val _uiEvent = MutableSharedFlow<ChangeAddressUIEvent>()
    val uiEvent: SharedFlow<ChangeAddressUIEvent> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // collect returns only when this flow completes, so the user and phone lookup below
            // waits for that; each emitted value overwrites hasMultipleElectricity.
            hasMultipleElectricityMeteringPoints().collect { hasMultipleEANsForElectricity ->
                _uiState.update { currentState ->
                    currentState.copy(
                        hasMultipleElectricity = hasMultipleEANsForElectricity,
                    )
                }
            }
            val user = UserDataRepository.getUser(AccountModule.requireActiveAccount())
            // Takes mobile first, then phone, and stores an empty string when both are null, so
            // contactPhoneNumber is never null.
            val phoneNumber: String = user.mobile ?: user.phone ?: ""
            _uiState.update { currentState ->
                currentState.copy(
                    contactPhoneNumber = phoneNumber,
                )
            }
        }
    }

    /**
     * Replaces the whole state. A coroutine still running from another method applies update to
     * whatever value is current, so it may later overwrite fields set here.
     */
    fun updateUiState(uiState: ChangeAddressUIState) {
        _uiState.value = uiState
    }

    fun checkMeteringPoints() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(isLoading = true)
            }

            // When newAddressValid fails, no lookup is made and no event is sent; the loading flag
            // only goes up and comes back down.
            if (_uiState.value.newAddressValid()) {
                // houseNumber is force-unwrapped here, so this call throws if it is null even
                // though the address passed the check above; the addition is passed as it stands.
                val result =
                    getEdsnMeteringPoints(_uiState.value.newAddressFormData.zipCode, _uiState.value.newAddressFormData.houseNumber!!, _uiState.value.newAddressFormData.houseNumberAddition)
                if (result.isSuccess) {
                    val meterings = result.getOrThrow()
                    _uiState.update { currentState ->
                        currentState.copy(
                            newAddressMeteringPoints = meterings,
                        )
                    }

                    // Each list emitted by the active-address flow is handled in turn and produces
                    // one event. The loading flag below is cleared only after this flow completes.
                    getActiveAddressMeteringPoints().collect { meteringPoints ->

                        val existingGasEAN = meteringPoints.firstOrNull { it.type.typeIsGas() }?.agreementId ?: ""
                        val existingElectricityEAN = meteringPoints.firstOrNull { it.type.typeIsElectricity() }?.agreementId ?: ""
                        // Counts include every point of a type, while the ids above keep only the
                        // first one found.
                        val currentNumberOfElectricityMeteringPoints = meteringPoints.count { it.type.typeIsElectricity() }
                        val currentNumberOfGasMeteringPoints = meteringPoints.count { it.type.typeIsGas() }
                        // The address id comes from the first point of any type and is empty when
                        // the list is empty.
                        val currentAddressId = meteringPoints.firstOrNull()?.addressId ?: ""
                        // The second id is the first point of the same type whose agreementId
                        // differs from the first id. For example, [gas A, electricity B,
                        // electricity C] gives gas A, electricity B, second electricity C, an
                        // empty second gas id, and counts of 2 electricity and 1 gas. Two points
                        // that share one agreementId give an empty second id.
                        val secondExistingGasEAN = meteringPoints.firstOrNull { it.type.typeIsGas() && it.agreementId != existingGasEAN }?.agreementId ?: ""
                        val secondExistingElectricityEAN = meteringPoints.firstOrNull { it.type.typeIsElectricity() && it.agreementId != existingElectricityEAN }?.agreementId ?: ""

                        _uiState.update { currentState ->
                            currentState.copy(
                                currentAddressId = currentAddressId,
                                currentGasAgreementId = existingGasEAN,
                                currentElectricityAgreementId = existingElectricityEAN,
                                currentNumberElectricityMeteringPoints = currentNumberOfElectricityMeteringPoints,
                                currentNumberGasMeteringPoints = currentNumberOfGasMeteringPoints,
                                secondGasAgreementId = secondExistingGasEAN,
                                secondElectricityAgreementId = secondExistingElectricityEAN,
                            )
                        }

                        // This is checked against the state just written, so the ids and counts
                        // above are already in place when the decision is made.
                        if (_uiState.value.newAddressTooLessMeteringPoints()) {
                            _uiEvent.emit(ChangeAddressUIEvent.NewAddressNotPossible)
                        } else {
                            _uiEvent.emit(ChangeAddressUIEvent.NewAddressPossible)
                        }
                    }
                } else if (result.isFailure) {
                    // A failed lookup leaves the stored new-address points and all current-address
                    // fields unchanged.
                    _uiEvent.emit(ChangeAddressUIEvent.NewAddressNotPossible)
                }
            }
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                )
            }
        }
    }

    /**
     * This method takes no arguments, so the calls below that pass one argument resolve to the
     * injected use case, not back to this method.
     */
    fun moveContract() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            val result = moveContract(_uiState.value.toMoveContractModel())
            if (result.isSuccess) {
                // A second request is sent only after the first succeeds and at least one second
                // EAN is non-empty; its outcome alone then sets isSuccess.
                if (_uiState.value.secondEanForElectricity.length > 0 || _uiState.value.secondEanForGas.length > 0 ) {
                    val resultForSecond = moveContract(_uiState.value.toSecondMoveContractModel())
                    if (resultForSecond.isSuccess) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isSuccess = true,
                            )
                        }
                    } else if (resultForSecond.isFailure) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isSuccess = false,
                            )
                        }
                    }
                } else {
                    _uiState.update { currentState ->
                        currentState.copy(
                            isSuccess = true,
                        )
                    }
                }
            }
            // Handles a failed first request, in which case the second request is never attempted.
            if (result.isFailure) {
                _uiState.update { currentState ->
                    currentState.copy(
                        isSuccess = false,
                    )
                }
            }
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                )
            }
            // Sent after loading is cleared, whatever the outcome, so whoever handles it reads the
            // outcome from isSuccess in state.
            _uiEvent.emit(ChangeAddressUIEvent.Result)
        }
    }

    /**
     * Runs ZipCodeValidator on the zip code and RequiredValidator on house number, city and
     * street, and returns the FormValidator verdict. The onError callbacks are empty, so a failed
     * check changes nothing in state.
     */
    fun validateAddressForm(): Boolean {
        val zipCodeRule = Rule(
            value = _uiState.value.newAddressFormData.zipCode,
            onError = {
            },
            validators = listOf(ZipCodeValidator),
        )

        // A null house number becomes an empty string so it can still be validated as text.
        val houseNumberRule = Rule(
            value = _uiState.value.newAddressFormData.houseNumber?.toString() ?: "",
            onError = {
            },
            validators = listOf(RequiredValidator),
        )

        val cityRule = Rule(
            value = _uiState.value.newAddressFormData.city,
            onError = {
            },
            validators = listOf(RequiredValidator),
        )

        val streetRule = Rule(
            value = _uiState.value.newAddressFormData.street,
            onError = {
            },
            validators = listOf(RequiredValidator),
        )

        return FormValidator(
            rules = listOf(zipCodeRule, houseNumberRule, cityRule, streetRule),
        ).validate()
    }

    fun prefillProductSelection() {
        // Picks the product from the current address's counts, choosing electricity and gas
        // together when both are above zero. With no points of either type, the state is left
        // unchanged. The helpers read _uiState.value, so they see the state as it was before this
        // update is applied.
        if (_uiState.value.currentNumberElectricityMeteringPoints > 0 && _uiState.value.currentNumberGasMeteringPoints > 0) {
            _uiState.update { currentState ->
                currentState.copy(
                    selectedProduct = ProductSelection.ELECTRICITY_GAS,
                    selectedEanForElectricity = prefillSelectedEanForElectricity(),
                    selectedEanForGas = prefillSelectedEanForGas(),
                    secondEanForElectricity = prefillSecondEanForElectricity(),
                    secondEanForGas = prefillSecondEanForGas(),
                    selectedNumberOfElectricityPoints = prefillSelectedNumberOfElectricityPoints(),
                    selectedNumberOfGasPoints = prefillSelectedNumberOfGasPoints(),
                )
            }
        } else if (_uiState.value.currentNumberElectricityMeteringPoints > 0) {
            _uiState.update { currentState ->
                currentState.copy(
                    selectedProduct = ProductSelection.ELECTRICITY,
                    selectedEanForElectricity = prefillSelectedEanForElectricity(),
                    secondEanForElectricity = prefillSecondEanForElectricity(),
                    selectedNumberOfElectricityPoints = prefillSelectedNumberOfElectricityPoints(),
                )
            }
        } else if (_uiState.value.currentNumberGasMeteringPoints > 0) {
            _uiState.update { currentState ->
                currentState.copy(
                    selectedProduct = ProductSelection.GAS,
                    selectedEanForGas = prefillSelectedEanForGas(),
                    secondEanForGas = prefillSecondEanForGas(),
                    selectedNumberOfGasPoints = prefillSelectedNumberOfGasPoints(),
                )
            }
        }
    }

    fun fillProductSelection(productSelection: ProductSelection) {
        // Here the product comes from the caller rather than from the counts. The product not
        // chosen has its EANs set to empty and its point count set to 0.
        when (productSelection) {
            ProductSelection.ELECTRICITY_GAS -> {
                _uiState.update { currentState ->
                    currentState.copy(
                        selectedProduct = productSelection,
                        selectedEanForElectricity = prefillSelectedEanForElectricity(),
                        selectedEanForGas = prefillSelectedEanForGas(),
                        secondEanForElectricity = prefillSecondEanForElectricity(),
                        secondEanForGas = prefillSecondEanForGas(),
                        selectedNumberOfElectricityPoints = prefillSelectedNumberOfElectricityPoints(),
                        selectedNumberOfGasPoints = prefillSelectedNumberOfGasPoints(),
                    )
                }
            }
            ProductSelection.GAS -> {
                _uiState.update { currentState ->
                    currentState.copy(
                        selectedProduct = productSelection,
                        selectedEanForGas = prefillSelectedEanForGas(),
                        secondEanForGas = prefillSecondEanForGas(),
                        selectedNumberOfGasPoints = prefillSelectedNumberOfGasPoints(),
                        selectedEanForElectricity = "",
                        secondEanForElectricity = "",
                        selectedNumberOfElectricityPoints = 0,
                    )
                }
            }
            ProductSelection.ELECTRICITY -> {
                _uiState.update { currentState ->
                    currentState.copy(
                        selectedProduct = productSelection,
                        selectedEanForElectricity = prefillSelectedEanForElectricity(),
                        secondEanForElectricity = prefillSecondEanForElectricity(),
                        selectedNumberOfElectricityPoints = prefillSelectedNumberOfElectricityPoints(),
                        selectedEanForGas = "",
                        secondEanForGas = "",
                        selectedNumberOfGasPoints = 0,
                    )
                }
            }
        }
    }

    // If your current address has one gas meter and the new address also has one, it selects that gas EAN
    private fun prefillSelectedEanForGas(): String {
        // Both sides must have exactly one gas point. With 2 current and 2 new points this returns
        // empty, and that case is filled only through the second-EAN helper.
        if (_uiState.value.currentNumberGasMeteringPoints == 1 && _uiState.value.newNumberOfGasPoints() == 1) {
            // The new-address list is filtered with isGas on each point, whereas the
            // current-address counts came from typeIsGas on the type field.
            return _uiState.value.newAddressMeteringPoints.firstOrNull { it.isGas() }?.ean ?: ""
        } else {
            return ""
        }
    }

    // If your current address has one electricity meter and the new address also has one, it selects that electricity EAN
    private fun prefillSelectedEanForElectricity(): String {
        // Both sides must have exactly one electricity point. For example, 1 current and 2 new
        // points give an empty string.
        if (_uiState.value.currentNumberElectricityMeteringPoints == 1 && _uiState.value.newNumberOfElectricityPoints() == 1) {
            return _uiState.value.newAddressMeteringPoints.firstOrNull { it.isElectricity() }?.ean ?: ""
        } else {
            return ""
        }
    }

    // If your current address has two gas meters and the new address also has two, it selects the last gas EAN
    private fun prefillSecondEanForGas(): String {
        if (_uiState.value.currentNumberGasMeteringPoints == 2 && _uiState.value.newNumberOfGasPoints() == 2) {
            // lastOrNull takes the later of the two gas points in list order, so [gas X,
            // electricity Y, gas Z] gives Z.
            return _uiState.value.newAddressMeteringPoints.lastOrNull { it.isGas() }?.ean ?: ""
        } else {
            return ""
        }
    }

    // If your current address has two electricity meters and the new address also has two, it selects the last electricity EAN
    private fun prefillSecondEanForElectricity(): String {
        if (_uiState.value.currentNumberElectricityMeteringPoints == 2 && _uiState.value.newNumberOfElectricityPoints() == 2) {
            // lastOrNull takes the later electricity point in list order, so [electricity P, gas
            // Q, electricity R] gives R.
            return _uiState.value.newAddressMeteringPoints.lastOrNull { it.isElectricity() }?.ean ?: ""
        } else {
            return ""
        }
    }

    // If your current address has two electricity meters and the new address also has two, it selects two electricity points
    // If your current address has one electricity meter and the new address also has one, it selects one electricity point
    private fun prefillSelectedNumberOfElectricityPoints(): Int? {
        // The count is prefilled only when both sides match on 1 or 2 points. A mismatch such as 1
        // current and 2 new points returns null instead of a number.
        return if (_uiState.value.currentNumberElectricityMeteringPoints == 2 && _uiState.value.newNumberOfElectricityPoints() == 2) {
            2
        } else if (_uiState.value.currentNumberElectricityMeteringPoints == 1 && _uiState.value.newNumberOfElectricityPoints() == 1) {
            1
        } else {
            null
        }
    }

    // If your current address has two gas meters and the new address also has two, it selects two gas points
    // If your current address has one gas meter and the new address also has one, it selects one gas point
    private fun prefillSelectedNumberOfGasPoints(): Int? {
        // The rule is the same as for electricity: 2 current and 2 new gas points give 2, 1 and 1
        // give 1, and 2 current with 1 new give null.
        return if (_uiState.value.currentNumberGasMeteringPoints == 2 && _uiState.value.newNumberOfGasPoints() == 2) {
            2
        } else if (_uiState.value.currentNumberGasMeteringPoints == 1 && _uiState.value.newNumberOfGasPoints() == 1) {
            1
        } else {
            null
        }
    }
}

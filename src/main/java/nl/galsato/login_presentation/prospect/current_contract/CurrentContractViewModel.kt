/*
 * Holds the state for a screen that edits the user's current energy contract, and saves it. On
 * creation it starts two collectors. One maps the loaded contract into supplier name, end date and
 * monthly prepayment text. The other fills in the supplier list. Each copies only its own fields
 * into the shared state flow, so the two can arrive in any order. The screen writes edits back
 * through updateUiState. saveContractDetails sends that state to the update use case, sets the
 * loading flag during the call and reports the outcome as one-off events.
 */
package nl.galsato.login_presentation.prospect.current_contract

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import nl.galsato.login_domain.use_case.prospect.GetCurrentContract
import nl.galsato.login_domain.use_case.prospect.GetEnergySupplierList
import nl.galsato.login_domain.use_case.prospect.UpdateContractInformation
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class CurrentContractViewModel @Inject constructor(
    private val getCurrentContract: GetCurrentContract,
    private val updateContractInformation: UpdateContractInformation,
    getEnergySupplierList: GetEnergySupplierList,
    ) : ViewModel() {

    private val _uiState = MutableStateFlow(CurrentContractUiState())
    val uiState: StateFlow<CurrentContractUiState> = _uiState.asStateFlow()

    /**
     * A channel delivers each event once to one collector, instead of replaying it to new
     * subscribers the way the state flow does.
     */
    private val _uiEvent = Channel<UIEvent>()
    val uiEvent: Flow<UIEvent> = _uiEvent.receiveAsFlow()

    init {
        viewModelScope.launch {

            getCurrentContract().collect { contract ->
                _uiState.update {
                    // Missing supplier or prepayment values become empty strings. The end date is
                    // parsed only if present and must match the year-month-day pattern.
                    it.copy(
                        currentEnergySupplier = contract.supplierName ?: "",
                        currentEndDateContract = contract.contractEndDate?.let { endDate ->
                            DateTime.parse(endDate, DateTimeFormat.forPattern("yyyy-MM-dd"))
                        },
                        currentDepositAmountPerMonth = contract.prepaymentPerMonthInEuros?.toString() ?: ""
                    )
                }
            }
        }

        viewModelScope.launch {
            getEnergySupplierList().collect { energySuppliers ->
                _uiState.update { it.copy(
                    energySupplierList = energySuppliers
                ) }
            }
        }
    }

    fun updateUiState(uiState: CurrentContractUiState) {
        viewModelScope.launch {
            // This replaces the whole state, so the caller's copy must carry over the supplier
            // list and loading flag.
            _uiState.update { uiState }
        }
    }

    private fun setUILoadingState(isLoading: Boolean): CurrentContractUiState {
        return _uiState.updateAndGet {
            it.copy(loading = isLoading)
        }
    }

    fun saveContractDetails() {
        viewModelScope.launch {
            // updateAndGet returns the state with loading set, so the save uses the values present
            // at that moment.
            val updatedState = setUILoadingState(true)

            val result = updateContractInformation(
                currentEnergySupplier = updatedState.currentEnergySupplier,
                currentEndDateContract = updatedState.currentEndDateContract,
                currentDepositAmountPerMonth = updatedState.currentDepositAmountPerMonth
            )

            if (result.isSuccess) {
                _uiEvent.send(UIEvent.ShowSnackBar("Contractgevens zijn opgeslagen"))
                // On success the message is sent before Success.
                _uiEvent.send(UIEvent.Success)
            }

            if (result.exceptionOrNull() != null) {
                _uiEvent.send(UIEvent.ShowSnackBar("Er is iets fout gegaan. Probeer het later opnieuw."))
            }

            // Loading is cleared after either outcome.
            setUILoadingState(false)
        }
    }

    sealed interface UIEvent {
        data class ShowSnackBar(val message: String) : UIEvent
        object Success : UIEvent
    }

}

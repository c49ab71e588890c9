/*
 * Derives the card's visibility from the current contract stream and exposes it as observable
 * state. On construction it collects GetCurrentContract in viewModelScope, recomputes the flag for
 * each emitted contract and writes it into a private MutableStateFlow, which the UI reads through
 * the read-only uiState.
 */
package nl.galsato.login_presentation.prospect.current_contract.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.login_domain.use_case.prospect.GetCurrentContract

class CurrentContractDetailsMissingViewModel @Inject constructor(
    private val getCurrentContract: GetCurrentContract,
) : ViewModel() {

    /**
     * Starts hidden, so the card stays off until the first contract is emitted.
     */
    private val _uiState = MutableStateFlow(CurrentContractDetailsMissingUiState())
    val uiState: StateFlow<CurrentContractDetailsMissingUiState> = _uiState.asStateFlow()

    init {
        // Collection is cancelled when the ViewModel is cleared, because viewModelScope is
        // cancelled then.
        viewModelScope.launch {
            getCurrentContract().collect { currentContract ->
                // Visible as soon as any of the required contract details is missing
                val isVisible =
                    (currentContract.supplierName.isNullOrEmpty() ||
                            currentContract.prepaymentPerMonthInEuros == null ||
                            currentContract.contractEndDate.isNullOrEmpty())
                _uiState.update {
                    it.copy(
                        isVisible = isVisible
                    )
                }
            }
        }
    }
}

/*
 * Drives a bank-selection screen for IDeal payments, keeping the bank list, loading flags and
 * retry flag in one state flow and sending one-shot navigation events through a shared flow. On
 * creation it refreshes the stored banks once if none are stored, then mirrors the stored banks
 * and the last chosen bank id into the state. updateIDealBanks wraps a refresh in a loading flag
 * and sets the retry flag from its result. startIDealPayment saves the chosen bank, requests
 * payment details and emits either the payment URL or a failure event.
 */
package nl.galsato.transactions.ui.ideal.banks.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.transactions.domain.model.IDealBank
import nl.galsato.transactions.domain.use_case.GetIDealBanks
import nl.galsato.transactions.domain.use_case.GetLastChosenBankId
import nl.galsato.transactions.domain.use_case.SetLastChosenBankId
import nl.galsato.transactions.domain.use_case.StartIDealPayment
import nl.galsato.transactions.domain.use_case.UpdateIDealBanks
import nl.galsato.transactions.ui.ideal.banks.BankListUIEvent
import nl.galsato.transactions.ui.ideal.banks.BankListUIState

class BankListViewModel @Inject constructor(
    private val getBanks: GetIDealBanks,
    private val updateBanks: UpdateIDealBanks,
    private val getLastChosenBankId: GetLastChosenBankId,
    private val setLastChosenBankId: SetLastChosenBankId,
    private val getIDealPaymentDetails: StartIDealPayment
) : ViewModel() {

    private val _uiState =
        MutableStateFlow(BankListUIState())
    val uiState: StateFlow<BankListUIState> = _uiState.asStateFlow()

    /**
     * Without replay, an event emitted while no screen collects is lost, so a returning screen
     * does not replay an old navigation.
     */
    private val _uiEvent = MutableSharedFlow<BankListUIEvent>()
    val uiEvent: SharedFlow<BankListUIEvent> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            // first() reads only the current stored list, and the refresh is launched in its own
            // coroutine, so combine starts without waiting for the network.
            if (getBanks().first().isEmpty()) {
                updateIDealBanks()
            }
            combine(
                getBanks(),
                getLastChosenBankId()
            ) { banks, lastChosenBankId ->
                _uiState.update { currentState ->
                    currentState.copy(
                        // The last chosen bank sorts first, the rest alphabetically
                        banks = banks.sortedBy {
                            when (it.id) {
                                // The prefix decides the order because digits sort before letters,
                                // so a chosen "Zeta" becomes "000_Zeta" and precedes "ABN". The
                                // other names are uppercased so that case does not change their
                                // order.
                                lastChosenBankId -> "000_${it.name}"
                                else -> it.name.uppercase()
                            }
                        },
                        lastChosenBankId = lastChosenBankId
                    )
                }
            }.collect()
        }
    }

    fun updateIDealBanks() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    banksAreLoading = true
                )
            }
            updateBanks().apply {
                onSuccess {
                    _uiState.update { currentState ->
                        currentState.copy(
                            showRetry = false
                        )
                    }
                }
                onFailure {
                    _uiState.update { currentState ->
                        currentState.copy(
                            showRetry = true
                        )
                    }
                }
            }
            // The loading flag is cleared after either outcome.
            _uiState.update { currentState ->
                currentState.copy(
                    banksAreLoading = false
                )
            }
        }
    }

    fun startIDealPayment(invoiceId: String, chosenBank: IDealBank) {
        viewModelScope.launch {
            // The state holds the id of the bank whose link is pending, which is set back to null
            // once a result arrives.
            _uiState.update { currentState ->
                currentState.copy(
                    linkForBankIsLoading = chosenBank.id
                )
            }
            // The id is saved before the request, so this bank moves to the top of the list even
            // if the payment fails to start.
            setLastChosenBankId(chosenBank.id)

            getIDealPaymentDetails(chosenBank.id, invoiceId).apply {
                onSuccess {
                    _uiEvent.emit(
                        BankListUIEvent.StartIDealFlow(it.url)
                    )
                }
                onFailure {
                    _uiEvent.emit(
                        BankListUIEvent.IDealFlowCouldNotBeStarted
                    )
                }
            }
            _uiState.update { currentState ->
                currentState.copy(
                    linkForBankIsLoading = null
                )
            }
        }
    }
}

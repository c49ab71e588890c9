/*
 * Builds the contract info screen state as one StateFlow from the current user, the active address
 * and a contract offer trigger stream. Loading is set first and cleared on the first combined
 * emission. Every later emission from any source rewrites the address, user, description, trigger
 * and VAT flag. switchVat flips only the VAT flag, so the next upstream emission resets it to the
 * user-based default.
 */
package nl.galsato.contractinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.contractinfo.use_case.GetContractDescription
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.data.use_case.GetCurrentUser

class ContractInfoViewModel @Inject constructor(
    private val getCurrentUser: GetCurrentUser,
    private val getActiveAddress: GetActiveAddress,
    private val getContractDescription: GetContractDescription,
    private val getContractOfferTrigger: GetContractOfferTrigger,
) : ViewModel() {
    private val _uiState: MutableStateFlow<ContractInfoUIState> = MutableStateFlow(ContractInfoUIState())
    val uiState: StateFlow<ContractInfoUIState> = _uiState.asStateFlow()

    init {
        _uiState.update {
            it.copy(isLoading = true)
        }
        // The empty collect() only drives the combine; the state update inside it is its sole
        // effect, and it runs until viewModelScope ends.
        viewModelScope.launch {
            // combine waits until all three flows have emitted once, and filterNotNull drops null
            // users and addresses, so isLoading stays true until both exist.
            combine(
                getCurrentUser.invoke().filterNotNull(),
                getActiveAddress.invoke().filterNotNull(),
                getContractOfferTrigger.invoke(),
            ) { user, activeAddress, contractExtensionOffer ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        address = activeAddress,
                        user = user,
                        contractDescription = getContractDescription(activeAddress),
                        contractOfferTrigger = contractExtensionOffer,
                        showInclVat = !user.isMKB,
                    )
                }
            }.collect()
        }
    }

    fun switchVat() {
        _uiState.update {
            it.copy(
                showInclVat = !it.showInclVat,
            )
        }
    }
}

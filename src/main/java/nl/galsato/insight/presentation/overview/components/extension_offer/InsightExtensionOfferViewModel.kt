/*
 * Exposes the contract offer trigger from GetContractOfferTrigger as a StateFlow that the offer
 * item collects.
 */
package nl.galsato.insight.presentation.overview.components.extension_offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger

class InsightExtensionOfferViewModel @Inject constructor(
    getContractOfferTrigger: GetContractOfferTrigger
) : ViewModel() {

    /**
     * The upstream stays collected for 5 seconds after the last collector leaves, so brief gaps
     * don't restart it. None is the value before the first emission.
     */
    val uiState: StateFlow<ContractOfferTrigger> = getContractOfferTrigger().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ContractOfferTrigger.None
    )
}

/*
 * Builds the state for the price ceiling details screen from the current account's yearly
 * consumption and a flag for the prospect user type. The account flow is switched to that
 * account's consumption flow and then combined with the prospect flag. Each combined emission also
 * calls the info text, gas value and electricity value use cases again. The result is shared as a
 * StateFlow held in the ViewModel's scope.
 */
package nl.galsato.priceceiling_presentation.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.insight_domain.use_case.overview.IsUserType
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingConsumptionYear
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingElectricityValues
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingGasValues
import nl.galsato.priceceiling_domain.use_case.details.GetPriceCeilingInfoText
import nl.galsato.shared.UserType
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.models.PriceCeilingConsumption

class PriceCeilingInfoViewModel @Inject constructor(
    isUserType: IsUserType,
    getCurrentAccount: GetCurrentAccount,
    getPriceCeilingInfoText: GetPriceCeilingInfoText,
    getPriceCeilingGasValues: GetPriceCeilingGasValues,
    getPriceCeilingElectricityValues: GetPriceCeilingElectricityValues,
    getPriceCeilingConsumptionYear: GetPriceCeilingConsumptionYear
) : ViewModel() {

    /**
     * transformLatest cancels the previous account's consumption collection as soon as a new
     * account arrives, so only the latest account's list is emitted.
     */
    private val priceCeilingConsumptionYearFlow: Flow<List<PriceCeilingConsumption>> = getCurrentAccount()
        .transformLatest { account ->
            emitAll(
                getPriceCeilingConsumptionYear(
                    account.asGALSATOAccount()
                )
            )
        }

    /**
     * combine emits only after both inputs have emitted at least once, so collectors see the
     * default state until then. WhileSubscribed(5_000) keeps the upstream running for five seconds
     * after the last collector leaves, so a quick resubscribe does not restart it.
     */
    val uiState: StateFlow<PriceCeilingInfoUiState> = isUserType(UserType.PROSPECT)
        .combine(priceCeilingConsumptionYearFlow) { visible, list ->
            PriceCeilingInfoUiState(
                isProspect = visible,
                priceCeilingInfoText = getPriceCeilingInfoText(),
                priceCeilingGasValues = getPriceCeilingGasValues(),
                priceCeilingElectricityValues = getPriceCeilingElectricityValues(),
                priceCeilingConsumption = list
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = PriceCeilingInfoUiState()
        )

}

/*
 * Builds the installment card state by merging the estimation summary, the paid months and the
 * contract periods into one observable state.
 */
package nl.galsato.deposit_presentation.forecast.installment_amounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import nl.galsato.deposit_domain.insight.use_case.GetContractPeriod
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummary
import nl.galsato.deposit_domain.insight.use_case.GetPaidMonths

class InstallmentAmountsViewModel @Inject constructor(
    getEstimationSummary: GetEstimationSummary,
    getPaidMonths: GetPaidMonths,
    getContractPeriod: GetContractPeriod,
) : ViewModel() {

    /**
     * combine emits only after each of the three flows has emitted once, so the state stays
     * Loading until then. After that, any new emission rebuilds Success from the latest values of
     * all three.
     */
    val uiState: StateFlow<InstallmentAmountsCardUIState> = combine(
        getEstimationSummary(),
        getPaidMonths(),
        getContractPeriod()
    ) { summary, payedMonths, contractPeriod ->
        InstallmentAmountsCardUIState.Success(
            estimatedPrepaymentTotal = summary.estimatedPrepaymentTotal,
            prepaymentTotal = summary.prepaymentTotal,
            payedMonths = payedMonths,
            contractPeriod = contractPeriod
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = InstallmentAmountsCardUIState.Loading
    )

}

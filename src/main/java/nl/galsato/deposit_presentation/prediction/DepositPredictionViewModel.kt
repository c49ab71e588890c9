/*
 * Builds the prediction card's UI state from four streams: usage estimates for the current
 * account, an error flag, the user's product selection and estimation costs. The account LiveData
 * feeds the estimate details, and each new account restarts that lookup. Every combined emission
 * rebuilds the product list and picks one error message by priority. changeActiveProduct writes
 * Compose snapshot state, and snapshotFlow turns that write into a fresh emission.
 */
package nl.galsato.deposit_presentation.prediction

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import nl.galsato.deposit_domain.insight.model.Gas
import nl.galsato.deposit_domain.insight.model.Power
import nl.galsato.deposit_domain.insight.model.PowerProduction
import nl.galsato.deposit_domain.insight.model.PredictionProduct
import nl.galsato.deposit_domain.insight.use_case.CoerceDayIndicatorForCurrentMonth
import nl.galsato.deposit_domain.insight.use_case.GetEstimationCosts
import nl.galsato.deposit_domain.insight.use_case.GetEstimationDetails
import nl.galsato.deposit_domain.insight.use_case.GetMessageForEstimationCostsError
import nl.galsato.deposit_domain.insight.use_case.HasEstimationError
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.models.EstimatedUsage

class DepositPredictionViewModel @Inject constructor(
    private val getEstimationDetails: GetEstimationDetails,
    private val getMessageForEstimationCostsError: GetMessageForEstimationCostsError,
    hasEstimationError: HasEstimationError,
    private val coerceDayIndicatorForCurrentMonth: CoerceDayIndicatorForCurrentMonth,
    getEstimationCosts: GetEstimationCosts
) : ViewModel() {

    /**
     * Assigned in init, which runs before the uiState initializer below because Kotlin runs
     * initializers in declaration order.
     */
    private val getEstimationDetailsFlow: Flow<List<EstimatedUsage>>
    /**
     * Starts as null, so the first product in the list is shown until the user picks one.
     */
    private var currentProduct by mutableStateOf<PredictionProduct?>(null)

    init {
        // Null accounts are skipped, and flatMapLatest cancels the lookup for the previous account
        // when the account changes.
        getEstimationDetailsFlow = AccountModule.currentAccount.asFlow().filterNotNull()
            .flatMapLatest { getEstimationDetails(it.asGALSATOAccount()) }
    }

    /**
     * combine emits only after each of the four flows has emitted at least once. Until then the
     * initial empty state is exposed.
     */
    val uiState: StateFlow<InsightPredictionUIState> = combine(
        flow = getEstimationDetailsFlow,
        flow2 = hasEstimationError(),
        flow3 = snapshotFlow { currentProduct },
        flow4 = getEstimationCosts()
    ) { usages, hasError, product, estimationCosts ->
        val products = mutableListOf<PredictionProduct>()

        // Uses only the first electricity record. That same record can also produce the production
        // entry below if its flow direction is CMB.
        usages.firstOrNull { it.type.typeIsElectricity() }?.let {
            products.add(
                Power(
                    it.date?.let { date -> coerceDayIndicatorForCurrentMonth(date) },
                    it.actualConsumption,
                    it.predictedConsumption,
                    it.hasActualValues,
                    it.hasPredictedValues
                )
            )
        }

        // Products are added in a fixed order: power, then gas, then production. That order
        // decides the default selection.
        usages.firstOrNull { it.type.typeIsGas() }?.let {
            products.add(
                Gas(
                    it.date?.let { date -> coerceDayIndicatorForCurrentMonth(date) },
                    it.actualConsumption,
                    it.predictedConsumption,
                    it.hasActualValues,
                    it.hasPredictedValues
                )
            )
        }

        // Uses production figures rather than consumption figures, and only for electricity
        // records whose direction equals CMB.
        usages.firstOrNull { it.type.typeIsElectricity() && it.energyFlowDirection == "CMB" }?.let {
            products.add(
                PowerProduction(
                    it.date?.let { date -> coerceDayIndicatorForCurrentMonth(date) },
                    it.actualProduction,
                    it.predictedProduction,
                    it.hasActualValues,
                    it.hasPredictedValues
                )
            )
        }

        val productList = products.toList()
        // On an empty usage list, all() is true, so this branch is taken and firstOrNull() yields
        // null. The NoPredictions branch is then not reached.
        val hasAllErrors = usages.all { !it.error.isNullOrBlank() }
        val allErrors = usages.mapNotNull { it.error }
        // The first matching case wins. Missing or inaccurate costs override every other error,
        // then the error flag, then per-usage errors, then the absence of any values.
        val errorMessage = if (estimationCosts == null || estimationCosts.isInaccurate()) {
            "Inaccurate"
        } else if (hasError != null) {
            hasError
        } else if (hasAllErrors) {
            // Every usage has a non-blank error here, so the first entry is non-blank whenever
            // usages is non-empty.
            allErrors.firstOrNull()
        } else if (!usages.any { it.hasActualValues || it.hasPredictedValues }) {
            "NoPredictions"
        } else {
            null
        }

        // A selection made earlier is kept even if it is missing from the newly built list.
        InsightPredictionUIState(
            products = productList,
            currentProduct = product ?: productList.firstOrNull(),
            errorMessage = getMessageForEstimationCostsError(errorMessage)
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        InsightPredictionUIState()
    )

    /**
     * The write triggers snapshotFlow, so uiState is recomputed with this product as
     * currentProduct.
     */
    fun changeActiveProduct(product: PredictionProduct) {
        currentProduct = product
    }
}

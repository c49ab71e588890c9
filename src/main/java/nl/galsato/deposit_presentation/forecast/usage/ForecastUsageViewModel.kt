/*
 * Merges the estimation summary flow and its date range flow into card state, emitting a new state
 * whenever either emits once both have.
 */
package nl.galsato.deposit_presentation.forecast.usage

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummary
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummaryDateRange

class ForecastUsageViewModel @Inject constructor(
    getEstimationSummary: GetEstimationSummary,
    getEstimationSummaryDateRange: GetEstimationSummaryDateRange,
) : ViewModel() {

    /**
     * Read only when a state is built, so a change appears only after either flow next emits.
     */
    var showDeeplinkButton = true

    val uiState: Flow<ForecastUsageCardUIState> = combine(
        getEstimationSummary(),
        getEstimationSummaryDateRange()
    ) { estimationSummary, period ->
        ForecastUsageCardUIState(
            period = period,
            estimationSummary = estimationSummary,
            showDeeplinkButton = showDeeplinkButton
        )
    }
}

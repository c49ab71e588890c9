/*
 * Exposes whether usage should be shown by turning the use case's flow into a StateFlow held in
 * the view model scope.
 */
package nl.galsato.insight.presentation.overview.components.usage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.ShouldUsageShow

class InsightUsageViewModel @Inject constructor(
    shouldUsageShow: ShouldUsageShow,
) : ViewModel() {

    /**
     * Starts false, and the upstream stays collected until 5 seconds after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<Boolean> = shouldUsageShow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )
}

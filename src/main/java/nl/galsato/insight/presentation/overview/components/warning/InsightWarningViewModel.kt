/*
 * Turns the warning flow from GetWarning into a StateFlow of InsightWarningUiState, wrapping each
 * emitted value and starting from a default state until the first emission.
 */
package nl.galsato.insight.presentation.overview.components.warning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.GetWarning

@HiltViewModel
class InsightWarningViewModel @Inject constructor(
    getWarning: GetWarning
) : ViewModel() {

    /**
     * Upstream collection keeps running for 5000 ms after the last subscriber leaves, so a quick
     * resubscription reuses the current value instead of restarting GetWarning.
     */
    val uiState: StateFlow<InsightWarningUiState> = getWarning()
        .map { InsightWarningUiState(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = InsightWarningUiState()
        )
}

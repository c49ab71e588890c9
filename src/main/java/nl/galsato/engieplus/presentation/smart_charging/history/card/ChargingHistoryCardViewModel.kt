/*
 * Collects the charging-session flow once, from creation until the view model is cleared, and
 * copies each emitted list into the state flow the card observes; an empty list hides the card.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSessions

internal class ChargingHistoryCardViewModel
@Inject
constructor(
        getChargingSessions: GetChargingSessions,
) : ViewModel() {

    // Starts visible with null sessions until the first emission arrives.
    val uiState = MutableStateFlow(ChargingHistoryCardUiState())

    init {
        viewModelScope.launch {
            getChargingSessions()
                    .onEach { list ->
                        uiState.update {
                            // Example: an empty emission gives visible false and an empty, not
                            // null, session list.
                            it.copy(
                                    visible = list.isNotEmpty(),
                                    chargingSessions = list,
                            )
                        }
                    }
                    // Errors are ignored; the card keeps its last state.
                    .catch {}
                    .collect()
        }
    }
}

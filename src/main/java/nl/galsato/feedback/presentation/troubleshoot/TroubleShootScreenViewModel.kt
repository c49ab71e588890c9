/*
 * Feeds the troubleshoot screen its state from the trouble-step status flow. It starts collecting
 * when created, in viewModelScope, so collection ends when the view model is cleared. Each
 * emission becomes a complete new state that the UI reads through uiState.
 */
package nl.galsato.feedback.presentation.troubleshoot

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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.feedback.domain.mapper.toTroubleShootScreenState
import nl.galsato.feedback.domain.use_case.GetTroubleStepsStatuses

class TroubleShootScreenViewModel @Inject constructor(
    private val getTroubleStepsStatuses: GetTroubleStepsStatuses
) : ViewModel() {

    /**
     * Starts at the defaults, so the UI sees loading with only step1 until the first emission
     * arrives.
     */
    private val _uiState = MutableStateFlow(TroubleShootScreenState())
    val uiState: StateFlow<TroubleShootScreenState> = _uiState.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val _uiEvent = MutableSharedFlow<TroubleShootScreenEvent>()
    val uiEvent: SharedFlow<TroubleShootScreenEvent> = _uiEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            getTroubleStepsStatuses()
                .map { steps ->
                    _uiState.update { steps.toTroubleShootScreenState() }
                }.collect()
        }
    }
}

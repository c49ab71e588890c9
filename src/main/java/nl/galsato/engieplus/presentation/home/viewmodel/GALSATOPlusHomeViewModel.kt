/*
 * Exposes the home screen state as a read-only StateFlow that follows the status stream from
 * GetHomeScreenStatus; collection starts once, at construction.
 */
package nl.galsato.engieplus.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.home.use_case.GetHomeScreenStatus
import nl.galsato.engieplus.presentation.home.GALSATOPlusHomeViewState

class GALSATOPlusHomeViewModel @Inject constructor(
    private val getHomeScreenStatus: GetHomeScreenStatus
) : ViewModel() {

    /**
     * Starts from the default view state, so observers get a value before the first status
     * arrives.
     */
    private val _state = MutableStateFlow(GALSATOPlusHomeViewState())

    val state: StateFlow<GALSATOPlusHomeViewState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so collection ends when the ViewModel is cleared; each
            // status is passed as the first copy argument.
            getHomeScreenStatus().collect { status ->
                _state.update { it.copy(status) }
            }
        }
    }
}

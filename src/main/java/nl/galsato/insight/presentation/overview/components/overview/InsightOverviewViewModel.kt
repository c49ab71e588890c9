package nl.galsato.insight.presentation.overview.components.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.galsato.insight_domain.use_case.overview.ShouldOverviewShow

/**
 * State starts false, so the view stays hidden until the use case first emits true.
 */
@HiltViewModel
class InsightOverviewViewModel @Inject constructor(
    shouldOverviewShow: ShouldOverviewShow
) : ViewModel() {

    // private mutablestate of typed state
    private val _state = MutableStateFlow(false)

    // public read-only state
    val uiState = _state.asStateFlow()

    init {
        // using coroutine scope for running the use case that will be a valuestate for showing the view or not
        viewModelScope.launch {
            // Collection is cancelled when the view model is cleared; repeated equal values cause
            // no new emission.
            shouldOverviewShow.invoke().collect {
                _state.value = it // updating state
            }
        }
    }
}

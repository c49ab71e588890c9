/*
 * Backs the insight MER screen by merging a visibility flow, a MER item flow and a local loading
 * flag into one UI state, and runs report downloads on request. getMerReport raises the flag,
 * awaits the download, then emits the file URI or, on a null result, the item's month name as a
 * one-time event, and finally lowers the flag.
 */
package nl.galsato.mer.presentation.insight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.mer.domain.use_case.DownloadMerReport
import nl.galsato.mer.domain.use_case.GetLastMer
import nl.galsato.mer.domain.use_case.ShouldShowMer
import nl.galsato.mer.presentation.MerUIEvent
import nl.galsato.mer.presentation.monthName
import nl.galsato.shared.persistance.entities.MerItem

@HiltViewModel
class InsightMerViewModel @Inject constructor(
    shouldShowMer: ShouldShowMer,
    getLastMer: GetLastMer,
    private val downloadMerReport: DownloadMerReport
) : ViewModel() {

    var isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * combine emits only after each of the three flows has emitted at least once, so the screen
     * sees the hidden default until then; upstream collection stops 5 s after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<InsightMerUiState> = combine(
        shouldShowMer(),
        getLastMer(),
        isLoading
    ) { shouldShowMer, mer, isLoading ->
        InsightMerUiState(
            visible = shouldShowMer,
            mer = mer,
            loading = isLoading
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = InsightMerUiState()
    )

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event sent while nothing collects is dropped.
     */
    private val _uiEvent: MutableSharedFlow<MerUIEvent> =
        MutableSharedFlow()
    val uiEvent: SharedFlow<MerUIEvent> = _uiEvent.asSharedFlow()

    fun getMerReport(merItem: MerItem) {
        viewModelScope.launch {
            isLoading.update { true }
            val uri = downloadMerReport(merItem = merItem)
            if (uri == null) {
                _uiEvent.emit(MerUIEvent.DownloadFailed(name = merItem.monthName))
            } else {
                _uiEvent.emit(MerUIEvent.DownloadComplete(uri = uri))
            }
            isLoading.update { false }
        }
    }
}

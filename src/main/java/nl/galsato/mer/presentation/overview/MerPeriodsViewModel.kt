/*
 * Holds the state for a list of report periods and lets one report download run at a time. At
 * creation it keeps copying each period list from GetMerPeriods into uiState. getMerReport sets
 * loadingPeriodId to the chosen item's id, awaits DownloadMerReport, emits a failure or completion
 * event, then clears the id. While that id is non-null, further requests only emit
 * BusyDownloading.
 */
package nl.galsato.mer.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.mer.domain.use_case.DownloadMerReport
import nl.galsato.mer.domain.use_case.GetMerPeriods
import nl.galsato.mer.presentation.MerUIEvent
import nl.galsato.mer.presentation.monthName
import nl.galsato.shared.persistance.entities.MerItem

@HiltViewModel
class MerPeriodsViewModel @Inject constructor(
    getMerPeriods: GetMerPeriods,
    private val downloadMerReport: DownloadMerReport,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MerPeriodsUiState())
    val uiState: StateFlow<MerPeriodsUiState> = _uiState.asStateFlow()

    private val _event = MutableSharedFlow<MerUIEvent>()
    val uiEvent: SharedFlow<MerUIEvent> = _event.asSharedFlow()

    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled, so each later emission replaces
            // merItems while the other state fields are kept.
            getMerPeriods.invoke().collect{merPeriods->
                _uiState.update { currentPeriodState ->
                    currentPeriodState.copy(merItems = merPeriods)
                }
            }
        }
    }

    fun getMerReport(merItem: MerItem) {
        viewModelScope.launch {

            // Only one report download may run at a time
            if(_uiState.value.loadingPeriodId != null){
                _event.emit(MerUIEvent.BusyDownloading)
                return@launch
            }

            _uiState.update { currentState ->
                currentState.copy(loadingPeriodId = merItem.id)
            }

            val uri = downloadMerReport.invoke(merItem)
            // A null uri is the failure signal, and the failure event carries the item's month
            // name.
            if(uri==null){
                _event.emit(MerUIEvent.DownloadFailed(merItem.monthName))
            }else{
                _event.emit(MerUIEvent.DownloadComplete(uri))
            }
            // The id is cleared only after the event is emitted, so the guard above keeps
            // rejecting requests until then.
            _uiState.update { currentState ->
                currentState.copy(loadingPeriodId = null)
            }
        }
    }

}

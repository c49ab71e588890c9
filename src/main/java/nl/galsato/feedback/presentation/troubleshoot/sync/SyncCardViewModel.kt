/*
 * Mirrors the repository's busy flag into a read-only UI state stream for the sync card. Whenever
 * the repository reports busy, it also records there that an in-progress sync was seen.
 */
package nl.galsato.feedback.presentation.troubleshoot.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.feedback.domain.repository.SyncStatusRepo

class SyncCardViewModel @Inject constructor(
    private val syncStatusRepo: SyncStatusRepo,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SyncCardState())
    public val uiState: StateFlow<SyncCardState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            syncStatusRepo.syncIsBusy.collect { isBusy ->
                _uiState.update {
                    it.copy(isSyncing = isBusy)
                }

                if (isBusy) {
                    // Runs only on busy values, so a later idle value never resets the seen flag
                    // here.
                    syncStatusRepo.setSyncInProgressWasSeen(true)
                }
            }
        }
    }

}

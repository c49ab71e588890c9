/*
 * Holds a paid flag as a read-only StateFlow that observers collect. setIsSuccess is the only way
 * to change it.
 */
package nl.galsato.transactions.ui.ideal.check.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nl.galsato.transactions.ui.ideal.check.CheckIDealTransactionUIState

class CheckIDealTransactionViewModel @Inject constructor(
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        CheckIDealTransactionUIState()
    )
    val uiState: StateFlow<CheckIDealTransactionUIState> = _uiState.asStateFlow()

    fun setIsSuccess(isSuccess: Boolean) {
        // update applies copy atomically, so only isPaid changes. Setting the value it already has
        // emits nothing, because StateFlow skips equal states.
        _uiState.update {
            it.copy(isPaid = isSuccess)
        }
    }
}

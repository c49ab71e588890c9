/*
 * Publishes whether the EV leads card is enabled, by combining the active address and current user
 * streams and looking up card settings.
 */
package nl.galsato.insight.presentation.overview.components.ev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser
import nl.galsato.shared.settings.use_case.GetCardSettings

@HiltViewModel
class InsightEvViewModel @Inject constructor(
    getActiveAddress: GetActiveAddress,
    getCurrentUser: GetCurrentUser,
    getCardSettings: GetCardSettings,
) : ViewModel() {

    /**
     * Emits only once both flows have emitted, and holds false until then; upstream stays active
     * five seconds after the last collector leaves.
     */
    val uiState: StateFlow<Boolean> = combine(
        getActiveAddress.invoke(),
        getCurrentUser.invoke(),
    ) { month, user ->
        val widgets = user?.let { getCardSettings.invoke(it, month.address) }
        // A null user gives null settings, which is not equal to true, so the card is hidden.
        widgets?.showInsightEVLeads == true
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
}

/*
 * Turns the prospect check from IsUserType into a visibility state for the deposit card, which it
 * exposes as a StateFlow.
 */
package nl.galsato.insight.presentation.overview.components.deposit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.IsUserType
import nl.galsato.shared.UserType

/**
 * The default InsightDepositUiState() is held until the use case first reports, and upstream stays
 * collected five seconds after the last subscriber leaves, so brief gaps like rotation don't
 * restart it.
 */
internal class InsightDepositViewModel @Inject constructor(isUserType: IsUserType) : ViewModel() {

    // The card is only shown to users that are not prospects
    val uiState: StateFlow<InsightDepositUiState> = isUserType(UserType.PROSPECT)
        .map { InsightDepositUiState(visible = !it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), InsightDepositUiState())
}

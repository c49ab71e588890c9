/*
 * Combines the dashboard outage message for the active address with the current user and exposes
 * the result as a StateFlow, which the outage card collects. A message survives only while a user
 * is known and the message is valid for that user's customer id. Otherwise the state is null.
 */
package nl.galsato.insight.presentation.overview.components.outage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser
import nl.galsato.outages_domain.model.OutageScreen
import nl.galsato.outages_domain.use_case.GetOutageForScreen
import nl.galsato.shared.persistance.models.push.OutageMessage

/**
 * The dashboard's outage message for the active address, kept only when it is meant for the
 * current customer; null hides the card.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class InsightOutageViewModel @Inject constructor(
    getOutageForScreen: GetOutageForScreen,
    getCurrentUser: GetCurrentUser,
    getActiveAddress: GetActiveAddress,
) : ViewModel() {

    /**
     * combine waits until both flows have emitted once, so the state stays at the initial null
     * until then. flatMapLatest cancels the previous address's outage flow as soon as the address
     * changes, so an outage for an old address cannot arrive late. WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves.
     */
    val uiState: StateFlow<OutageMessage?> = combine(
        getActiveAddress().flatMapLatest { getOutageForScreen(OutageScreen.Dashboard, it) },
        getCurrentUser(),
    ) { outage, user ->
        outage?.takeIf { user != null && it.validForCustomerId(user.customerId) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}

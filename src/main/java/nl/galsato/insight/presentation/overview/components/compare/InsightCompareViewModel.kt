/*
 * Decides whether the compare section is visible by passing the current account and the active
 * address id to ShouldCompareShow, and exposes the answer as a StateFlow for the composable to
 * collect.
 */
package nl.galsato.insight.presentation.overview.components.compare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.insight_domain.use_case.overview.ShouldCompareShow
import nl.galsato.shared.account.models.asGALSATOAccount

class InsightCompareViewModel @Inject constructor(
    getCurrentAccount: GetCurrentAccount,
    getActiveAddress: GetActiveAddress,
    private val shouldCompareShow: ShouldCompareShow,
) : ViewModel() {
    /**
     * combine waits until both flows have emitted, then reruns the check on each new value from
     * either; sharing stops five seconds after the last collector leaves.
     */
    val uiState: StateFlow<Boolean> = getCurrentAccount().combine(getActiveAddress()) { account, points ->
        shouldCompareShow(account.asGALSATOAccount(), points.address.id)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
}

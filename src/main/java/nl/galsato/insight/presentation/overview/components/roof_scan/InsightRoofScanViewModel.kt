/*
 * Derives one flag for whether the roof scan offer applies, from the current account, active
 * address and user flows. Each new combination goes to the availability use case, and the result
 * is held as a StateFlow for the composable to collect.
 */
package nl.galsato.insight.presentation.overview.components.roof_scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser
import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable
import nl.galsato.shared.account.models.asGALSATOAccount

@HiltViewModel
class InsightRoofScanViewModel @Inject constructor(
    getCurrentAccount: GetCurrentAccount,
    getActiveAddress: GetActiveAddress,
    getCurrentUser: GetCurrentUser,
    private val isRoofScanAvailable: IsRoofScanAvailable,
) : ViewModel() {

    /**
     * combine emits only after all three sources have emitted, so collectors see the initial false
     * until then. The upstream stays active for 5 seconds after the last collector leaves, which
     * covers a configuration change without restarting the flows.
     */
    val uiState: StateFlow<Boolean> = combine(getCurrentAccount(), getActiveAddress(), getCurrentUser()) { account, addressWithMeteringPoints, user ->
        isRoofScanAvailable(
            account = account.asGALSATOAccount(),
            addressId = addressWithMeteringPoints.address.id,
            user = user,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = false,
    )
}

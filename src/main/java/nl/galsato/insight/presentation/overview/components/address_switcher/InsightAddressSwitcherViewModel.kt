/*
 * Turns the address list and the active address into switcher state. The switcher appears only
 * when more than one address exists, and it shows the active address's display text.
 */
package nl.galsato.insight.presentation.overview.components.address_switcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetAddresses

class InsightAddressSwitcherViewModel @Inject constructor(
    getAddresses: GetAddresses,
    getActiveAddress: GetActiveAddress,
) : ViewModel() {
    /**
     * combine emits once both flows have emitted. Upstream collection stops 5000 ms after the last
     * subscriber leaves, so brief gaps keep it running.
     */
    val uiState: StateFlow<InsightAddressSwitcherUiState> = combine(getAddresses(), getActiveAddress()) { addresses, address ->
        if (addresses.size > 1) InsightAddressSwitcherUiState.AddressSwitcher(
            address.address.displayAddress()
        )
        else InsightAddressSwitcherUiState.None
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        InsightAddressSwitcherUiState.None
    )
}

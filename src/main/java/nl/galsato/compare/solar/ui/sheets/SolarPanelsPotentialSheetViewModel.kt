/*
 * Produces one boolean that says whether the solar panels potential sheet shows its quote button.
 * It combines the active account, the active address and the current user, and passes them to
 * isRoofScanAvailable, which makes the decision.
 */
package nl.galsato.compare.solar.ui.sheets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.data.use_case.GetCurrentUser

internal class SolarPanelsPotentialSheetViewModel @Inject constructor(
    private val isRoofScanAvailable: IsRoofScanAvailable,
    getActiveAccount: GetActiveAccount,
    getActiveAddress: GetActiveAddress,
    getCurrentUser: GetCurrentUser
) : ViewModel() {

    /**
     * Because of filterNotNull, no check runs until all three sources have emitted a non-null
     * value, so the value stays false until then. SharingStarted.Lazily starts collecting only
     * when the first subscriber arrives. After the first check, each new emission from any source
     * reruns it with the latest values of the other two.
     */
    val showQuoteButton: StateFlow<Boolean> =
        combine(
            getActiveAccount().filterNotNull(),
            getActiveAddress().filterNotNull(),
            getCurrentUser().filterNotNull()
        ) { account, points, user ->
            return@combine isRoofScanAvailable(account, points.address.id, user)
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            false
        )
}

/*
 * Builds the insight overview screen state by merging five use-case flows into one StateFlow of
 * InsightUiState. The smart charging teaser and session flags are paired first and then used to
 * drop the matching item types from the insight list. The address, the edit-button flag and the
 * user's prospect flag are copied across. A new state is produced whenever any source emits, once
 * every source has emitted at least once.
 */
package nl.galsato.insight.presentation.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingSession
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingTeaser
import nl.galsato.insight_domain.model.InsightItemType
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetInsightScreenItems
import nl.galsato.insight_domain.use_case.overview.impl.ShowInsightEditButton
import nl.galsato.shared.data.use_case.GetCurrentUser

@HiltViewModel
class InsightViewModel @Inject constructor(
    getInsightItems: GetInsightScreenItems,
    getActiveAddress: GetActiveAddress,
    shouldShowSmartChargingTeaser: ShouldShowSmartChargingTeaser,
    shouldShowSmartChargingSession: ShouldShowSmartChargingSession,
    showInsightEditButton: ShowInsightEditButton,
    getCurrentUser: GetCurrentUser
) : ViewModel() {

    // Whether the smart charging teaser and session cards may be shown
    private val shouldShowSmartChargingCards = shouldShowSmartChargingTeaser().combine(shouldShowSmartChargingSession()) { showTeaser, showSession ->
        showTeaser to showSession
    }

    /**
     * stateIn keeps the combined flow running for 5000 ms after the last collector leaves, so a
     * quick configuration change reuses it; until then, collectors see the all-default
     * InsightUiState.
     */
    val uiState: StateFlow<InsightUiState> = combine(
        getActiveAddress(),
        getInsightItems(),
        shouldShowSmartChargingCards,
        showInsightEditButton(),
        getCurrentUser(),
    ) { activeAddress, insightItems, (showSmartChargingTeaser, showSmartChargingSession), showInsightEditButton, user ->
        InsightUiState(
            currentAddress = activeAddress.address,
            insightItems = insightItems.filter {
                // Each check removes only its own item type, and only when its flag is false; with
                // the teaser flag false and the session flag true, SMART_CHARGING_TEASER is
                // dropped and CHARGING_SESSION stays.
                val shouldShowTeaser = !(it == InsightItemType.SMART_CHARGING_TEASER && !showSmartChargingTeaser)
                val shouldShowSession = !(it == InsightItemType.CHARGING_SESSION && !showSmartChargingSession)
                shouldShowTeaser && shouldShowSession
            },
            showInsightEditButton = showInsightEditButton,
            isProspect = user?.isProspect ?: false,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = InsightUiState()
    )

}

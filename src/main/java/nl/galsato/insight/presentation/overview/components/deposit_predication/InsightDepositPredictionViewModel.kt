/*
 * Derives the card's visibility by following the current account and asking ShouldShowCard about
 * each one it emits.
 */
package nl.galsato.insight.presentation.overview.components.deposit_predication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import nl.galsato.deposit_domain.insight.use_case.ShouldShowCard
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.shared.account.models.asGALSATOAccount

/**
 * Emits whether the deposit prediction card should be shown for the current account
 */
internal class InsightDepositPredictionViewModel @Inject constructor(
    getCurrentAccount: GetCurrentAccount,
    private val shouldShowDepositPrediction: ShouldShowCard
) : ViewModel() {

    /**
     * flatMapLatest cancels the check for the previous account when a new account arrives, so only
     * the latest account decides, while false is held until the first answer and collection
     * lingers five seconds after the last subscriber.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<Boolean> = getCurrentAccount().flatMapLatest {
        shouldShowDepositPrediction(account = it.asGALSATOAccount())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
}

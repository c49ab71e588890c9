/*
 * Exposes the estimated cost details for whichever account is current and reloads them when that
 * account changes.
 */
package nl.galsato.deposit_presentation.forecast.explanation

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import nl.galsato.deposit_domain.insight.model.EstimatedCostDetails
import nl.galsato.deposit_domain.insight.use_case.GetEstimatedCostDetails
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount

class ExplainerViewModel @Inject constructor(
    private val getEstimatedCostDetails: GetEstimatedCostDetails
): ViewModel() {

    /**
     * Null accounts are skipped, and flatMapLatest cancels the previous account's details flow on
     * each switch. Collection stops as soon as the last subscriber leaves, though the last value
     * stays cached. The value is null until the first details arrive.
     */
    val details: StateFlow<EstimatedCostDetails?> = AccountModule.currentAccount.asFlow()
        .filterNotNull().flatMapLatest { account ->
            getEstimatedCostDetails(account.asGALSATOAccount())
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )


}

/*
 * Builds the screen state for a price-ceiling insight card from several streams keyed on the
 * current account. Each stream follows the account, and a new account cancels the previous inner
 * query. uiState merges visibility, consumption and last reading date into one
 * InsightPriceCeilingUiState and reads the ceiling value anew on every emission.
 */
package nl.galsato.priceceiling_presentation.insight_overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetLastSmartReadingDate
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingConsumption
import nl.galsato.priceceiling_domain.use_case.insight_overview.GetPriceCeilingValue
import nl.galsato.priceceiling_domain.use_case.insight_overview.ShouldPriceCeilingShow
import nl.galsato.shared.account.models.asGALSATOAccount

/**
 * getCurrentAccount and getActiveAddress are only used while the fields are built, so they are not
 * kept as properties.
 */
@HiltViewModel
class InsightPriceCeilingViewModel @Inject constructor(
    getCurrentAccount: GetCurrentAccount,
    getActiveAddress: GetActiveAddress,
    private val shouldPriceCeilingShow: ShouldPriceCeilingShow,
    private val getPriceCeilingConsumption: GetPriceCeilingConsumption,
    private val getPriceCeilingValue: GetPriceCeilingValue,
    private val getLastSmartReadingDate: GetLastSmartReadingDate,
) : ViewModel() {

    /**
     * flatMapLatest cancels the consumption query for the previous account when a new one arrives,
     * so stale results cannot follow an account switch.
     */
    private val priceCeilingConsumptionFlow =
        getCurrentAccount().flatMapLatest { account ->
            getPriceCeilingConsumption(account.asGALSATOAccount())
        }

    private val lastSmartReadingDateFlow =
        getCurrentAccount().flatMapLatest { account ->
            getLastSmartReadingDate(account.asGALSATOAccount())
        }

    /**
     * Emits only after both the account and the address have emitted, then re-checks whenever
     * either changes.
     */
    private val priceCeilingShowFlow =
        combine(
            getCurrentAccount(),
            getActiveAddress(),
        ) { account, activeAddress ->
            shouldPriceCeilingShow(account.asGALSATOAccount(), activeAddress.address.id)
        }

    /**
     * Until all three sources have emitted, collectors see the default
     * InsightPriceCeilingUiState(). WhileSubscribed(5000L) keeps the upstream running for five
     * seconds after the last collector leaves, so a brief gap in collection does not restart every
     * query.
     */
    val uiState = combine(
        priceCeilingShowFlow,
        priceCeilingConsumptionFlow,
        lastSmartReadingDateFlow
    ) { containsPriceCeiling, priceCeilingConsumption, lastSmartReadingDate ->
        val priceCeilingValue = getPriceCeilingValue()

        InsightPriceCeilingUiState(
            visible = containsPriceCeiling,
            priceCeilingConsumption = priceCeilingConsumption,
            priceCeilingValue = priceCeilingValue,
            lastSmartReadingDate = lastSmartReadingDate
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), InsightPriceCeilingUiState())

}

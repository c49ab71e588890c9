/*
 * Turns the current account and active address into a stream of forecast UI states. Both sources
 * are LiveData turned into flows with nulls dropped, so nothing is emitted until each has a value.
 * A change to either one queries the estimation repository again, and each non-null result becomes
 * a Success state. App-link handling is delegated, and its handler is bound to this view model's
 * scope at construction.
 */
package nl.galsato.deposit_presentation.forecast

import android.accounts.Account
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import nl.galsato.compose.ui.AppLinkExplainerHandler
import nl.galsato.compose.ui.AppLinkExplainerHandlerImpl
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.EstimationCostsRepository

internal class ForecastViewModel : ViewModel(), AppLinkExplainerHandler by AppLinkExplainerHandlerImpl() {

    init {
        // Binding the handler here ties its coroutines to viewModelScope, so they are cancelled
        // when the view model is cleared.
        setAppLinkHandlerScope(viewModelScope)
    }

    /**
     * This flag is read when each estimation is mapped, so a change only affects states emitted
     * afterwards.
     */
    var showDeeplinkButton = true

    private val currentAccountFlow: Flow<Account> = AccountModule.currentAccount.asFlow().filterNotNull()

    private val currentAddressFlow: Flow<AddressWithMeteringPoints> =
        AbstractApp.instance.activeAddress.asFlow().filterNotNull()

    // Reloads the estimations whenever the account or the active address changes
    private val estimations: Flow<EstimationCosts> = combine(currentAccountFlow, currentAddressFlow) { account, address ->
        EstimationCostsRepository.getEstimations(account, address)
    }
        .filterNotNull()

    /**
     * The first argument is true when the result carries an error or when currentIsGood() returns
     * true.
     */
    val state = estimations.map {
        ForecastUiState.Success(
            it.error != null || it.currentIsGood(),
            showDeeplinkButton
        )
    }

}

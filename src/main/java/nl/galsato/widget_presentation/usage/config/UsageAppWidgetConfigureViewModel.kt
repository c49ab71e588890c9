/*
 * Drives the configuration screen for a usage widget. The current account and widgetId together
 * pick a preferences flow, while the account alone picks the addresses loaded from that account's
 * database. uiState merges both with whether an account is present. The setters read the latest
 * preferences once, change one field on a builder copy and hand the result to
 * storeWidgetPreferences.
 */
package nl.galsato.widget_presentation.usage.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.widget_domain.proto.WidgetDisplayMode
import nl.galsato.widget_domain.use_case.GetUsageWidgetPreferences
import nl.galsato.widget_domain.use_case.StoreWidgetPreferences
import nl.galsato.widget_presentation.usage.UsageWidgetScreenUiState

class UsageAppWidgetConfigureViewModel @Inject constructor(
    private val storeWidgetPreferences: StoreWidgetPreferences,
    private val getUsageWidgetPreferences: GetUsageWidgetPreferences,
    private val dbFactory: AccountDatabase.Factory
) : ViewModel() {

    /**
     * Starts at 0, so preferences are first requested for widget id 0 until a caller sets the real
     * id.
     */
    val widgetId = MutableStateFlow(0)

    /**
     * getUsageWidgetPreferences returns a flow here, and transformLatest cancels the previous one
     * whenever the account or widget id changes.
     */
    private val widgetPreferences = combine(
        AccountModule.currentAccount.asFlow(),
        widgetId,
    ) { account, widgetId -> getUsageWidgetPreferences(account?.asGALSATOAccount(), widgetId) }
        .transformLatest { emitAll(it) }

    private val addresses = AccountModule.currentAccount.asFlow()
        .map {
            when (it) {
                // With no account, the list is empty, so uiState still emits and the auto-select
                // in init does not fire.
                null -> listOf()
                else -> dbFactory.create(it.asGALSATOAccount()).db.addresses()
                    .getAddressesForNotifications()
            }
        }

    /**
     * No state appears until all three sources have emitted at least once.
     */
    val uiState = combine(
        widgetPreferences,
        addresses,
        AccountModule.currentAccount.asFlow(),
    ) { widgetPreferences, addresses, account ->
        UsageWidgetScreenUiState(
            widgetPreferences,
            addresses,
            account != null,
        )
    }


    init {
        // Select the address automatically when there is only one
        viewModelScope.launch {
            addresses.collect {
                // This runs again for each new address list, such as after switching accounts, so
                // a lone address is stored again each time.
                if (it.size == 1) {
                    setAddress(it.first().id)
                }
            }
        }
    }

    fun setDisplayMode(mode: WidgetDisplayMode) {
        // Does nothing when no account is signed in.
        AccountModule.currentAccount.value?.let {
            viewModelScope.launch {
                val account = it.asGALSATOAccount()
                // Suspends until preferences emit, then stops collecting, and the change is
                // applied to that snapshot.
                val existing = widgetPreferences.first()
                val updated = existing.toBuilder().setPreferredDisplayMode(mode).build()
                updated.let { storeWidgetPreferences(account, it) }
            }
        }
    }

    fun setAddress(addressId: String) {
        AccountModule.currentAccount.value?.let {
            viewModelScope.launch {

                val account = it.asGALSATOAccount()
                val existing = widgetPreferences.first()
                // Only the address changes, and the other fields are kept from the snapshot.
                val updated = existing.toBuilder().setAddressId(addressId).build()

                updated.let { storeWidgetPreferences(account, it) }
            }
        }
    }
}

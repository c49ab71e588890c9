/*
 * Supplies an overview screen with a list of insight data and a flag for a negative-cost hint.
 * Calling setOverviewItem pushes an item into overviewDetails, and list re-queries the active
 * account's insight DAO for it. Two values from a per-account preference store are turned into
 * LiveData, and these feed showNegativeCostHint. The two setters write to that store, and the new
 * values come back through the same path.
 */
package nl.galsato.insight.android_views.overview

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.dao.AbstractInsightDao
import nl.galsato.shared.repositories.AccountPreferences

class InsightOverviewViewModel(application: Application) : AndroidViewModel(application) {

    val overviewDetails = MutableLiveData<OverviewItem>()
    /**
     * Nothing is queried until an item is set, and each new item swaps in a fresh query. The flags
     * tell the query whether each EAN list is empty.
     */
    val list: LiveData<List<AbstractInsightDao.OverviewData>> = overviewDetails.switchMap {
        if (it.isMonthly) {
            AbstractAccountDatabase.getInstance(
                getApplication(),
                AccountModule.requireActiveAccount()
            ).insightDao()
                .getMonthlyOverviewList(it.elecEans, it.gasEans, it.elecEans.isNotEmpty(), it.gasEans.isNotEmpty())
        } else {
            AbstractAccountDatabase.getInstance(
                getApplication(),
                AccountModule.requireActiveAccount()
            ).insightDao()
                .getDailyOverviewList(
                    it.elecEans,
                    it.gasEans,
                    it.elecEans + it.gasEans,
                    it.elecEans.isNotEmpty(),
                    it.gasEans.isNotEmpty()
                )
        }
    }

    /**
     * The store is fixed to the account that is active when the ViewModel is built.
     */
    private val accountDataStore: DataStore<Preferences> =
        AccountPreferences.accountDataStore(AccountModule.requireActiveAccount())
    private val tipPreferenceKey = intPreferencesKey("negative_usage_tip")
    private val negativeCostPreferenceKey = booleanPreferencesKey("negative_cost_found")
    /**
     * This is null until a value is written, and null counts as 0 in the check.
     */
    private val showCount = accountDataStore.data
        .map { preferences -> preferences[tipPreferenceKey] }
        .asLiveData()
    private val negativeCostFound = accountDataStore.data
        .map { preferences -> preferences[negativeCostPreferenceKey] }
        .asLiveData()

    /**
     * Each source re-checks using the latest values of both, so a change to either one updates the
     * hint.
     */
    val showNegativeCostHint: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(showCount) { value = checkIfTipShouldBeShown() }
        addSource(negativeCostFound) { value= checkIfTipShouldBeShown() }
    }

    fun setOverviewItem(item: OverviewItem) {
        overviewDetails.value = item
    }

    // The tip is shown only while it has not been dismissed and a negative cost was found
    private fun checkIfTipShouldBeShown() =
        (showCount.value ?: 0) < 1 && (negativeCostFound.value == true)

    fun setHasNegativeCost() {
        viewModelScope.launch {
            // The edit runs on its own, and the hint is updated only when the store's data flow
            // emits again.
            accountDataStore.edit { preferences ->
                preferences[negativeCostPreferenceKey] = true
            }
        }
    }

    fun setTipDismissed() {
        viewModelScope.launch {
            accountDataStore.edit { preferences ->
                preferences[tipPreferenceKey] = 1
            }
        }
    }
}

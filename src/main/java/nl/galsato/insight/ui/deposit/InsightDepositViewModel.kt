/*
 * Exposes one account's saved cost estimations and their info text as LiveData, plus a flag for
 * when neither is present. setAccount points both proxies at that account's preferences store,
 * mapping each emission to a parsed object or a string, or clears them when no account is given.
 * isEmpty is recomputed from both proxies whenever either one changes.
 */
package nl.galsato.insight.ui.deposit

import android.accounts.Account
import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.map
import nl.galsato.shared.LiveDataProxy
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.repositories.AccountPreferences

class InsightDepositViewModel(application: Application): AndroidViewModel(application) {

    private val _estimationCosts = LiveDataProxy<EstimationCosts?>()
    val estimationCosts: LiveData<EstimationCosts?> = _estimationCosts

    private val _estimationCostsInfo = LiveDataProxy<String?>()
    val estimationCostsInfo: LiveData<String?> = _estimationCostsInfo

    val isEmpty = MediatorLiveData<Boolean>()

    init {
        // MediatorLiveData only listens to these sources while isEmpty itself has an active
        // observer, so the flag is not updated before then.
        isEmpty.addSource(_estimationCosts) {
            isEmpty.value = checkIsEmpty()
        }
        isEmpty.addSource(_estimationCostsInfo) {
            isEmpty.value = checkIsEmpty()
        }
    }

    fun setAccount(account: Account?) {
        if (account != null) {
            _estimationCosts.setSource(AccountPreferences.accountDataStore(account).data
                .map { preferences ->
                    preferences[stringPreferencesKey("estimations")]?.let {
                        // The JSON is parsed only when the key is present; a missing key yields
                        // null.
                        MGW.getDefaultGson().fromJson<EstimationCosts>(
                            it,
                            object : TypeToken<EstimationCosts>() {}.type
                        )
                    }
                }.asLiveData())

            _estimationCostsInfo.setSource(AccountPreferences.accountDataStore(account).data.map { preferences ->
                preferences[stringPreferencesKey("estimations_info")]
            }.asLiveData())
        } else {
            _estimationCosts.setSource(null, true)
            _estimationCostsInfo.setSource(null, true)
        }
    }

    private fun checkIsEmpty(): Boolean {
        // Any non-null costs makes this false, even when the info text is missing.
        return (_estimationCosts.value == null && _estimationCostsInfo.value.isNullOrEmpty())
    }
}

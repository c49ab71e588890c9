/*
 * Supplies the deposit details screen with per-account data: the stored cost estimation decoded
 * from JSON, an optional estimation info string, and a list of estimated costs from the account
 * database. The exposed LiveData carry nothing until setAccountAndUser is called, because only
 * that call attaches sources to the three proxies. The sources are rebuilt from the account's data
 * store and database whenever a different account is set.
 */
package nl.galsato.insight.ui.deposit

import android.accounts.Account
import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.map
import nl.galsato.shared.LiveDataProxy
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.EstimatedCost
import nl.galsato.shared.repositories.AccountPreferences

class InsightDepositDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each private proxy is exposed read-only through the getter below it, and onAccountChanged is
     * the only place that sets their sources.
     */
    private val _estimationCosts = LiveDataProxy<EstimationCosts?>()
    val estimationCosts: LiveData<EstimationCosts?>
        get() = _estimationCosts

    private val _consumptionDetails = LiveDataProxy<List<EstimatedCost>>()
    val consumptionDetails: LiveData<List<EstimatedCost>>
        get() = _consumptionDetails

    private val _estimationCostsInfo = LiveDataProxy<String?>()
    val estimationCostsInfo: LiveData<String?>
        get() = _estimationCostsInfo

    private var account: Account? = null
    private var user: User? = null

    /**
     * The user is replaced on every call, but sources are rebuilt only on the first call or when
     * the account differs by equality. Passing the same account with another user keeps the query
     * chosen for the earlier user.
     */
    fun setAccountAndUser(account: Account, user: User) {
        this.user = user
        if (this.account == null) {
            this.account = account
            onAccountChanged()
        } else if (this.account != account) {
            this.account = account
            onAccountChanged()
        }
    }

    private fun onAccountChanged() {
        // Throws rather than continuing if no account is set; setAccountAndUser assigns it before
        // calling here.
        val account = this.account ?: throw UninitializedPropertyAccessException("account")
        // A missing estimations key maps to null without a parse attempt, so observers see null
        // until a value is stored.
        _estimationCosts.setSource(
            AccountPreferences.accountDataStore(account).data
                .map { pref ->
                    pref[stringPreferencesKey("estimations")]?.let { json ->
                        MGW.getDefaultGson()
                            .fromJson<EstimationCosts>(json, object : TypeToken<EstimationCosts>() {}.type)
                    }
                }
                .asLiveData()
        )
        _estimationCostsInfo.setSource(
            AccountPreferences.accountDataStore(account).data
                .map { pref ->
                    pref[stringPreferencesKey("estimations_info")]
                }
                .asLiveData()
        )
        val consumptionDetailDao = AccountDatabase.getInstance(
            getApplication(),
            this.account ?: throw UninitializedPropertyAccessException("account")
        )
            .consumptionDetailDao()
        // Consumers get the Inc query over the active address's EANs and everyone else the Ex query.
        _consumptionDetails.setSource(
            if ((user ?: throw UninitializedPropertyAccessException("user")).isConsumer) {
                // switchMap reruns the Inc query whenever the active address changes, and with no
                // active address an empty EAN array is passed.
                AccountDatabase.getInstance(getApplication(), account).addresses().getActiveAddressLiveData()
                    .switchMap { consumptionDetailDao.getEstimatedCostsInc(it?.meterEans() ?: emptyArray()) }
            } else {
                consumptionDetailDao.getEstimatedCostsEx()
            }
        )
    }
}

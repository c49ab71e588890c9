/*
 * Exposes per-account state for the home-scan screen: the chosen account, whether the user counts
 * as a prospect, and whether more than one delivery address exists. setAccount must be called to
 * fill these in; each call swaps the address-count source feeding a MediatorLiveData and
 * recomputes the prospect flag.
 */
package nl.galsato.advice.homescan

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class HomeScanViewModel(application: Application) : AndroidViewModel(application),
    IHomeScanViewModel {

    private val _account = MutableLiveData<Account>()
    val account: LiveData<Account> = _account

    /**
     * Requires the Application to be an AbstractApp; the address comes from there, not from the
     * account database.
     */
    override val activeAddress = getApplication<AbstractApp>().activeAddress
    private val _showAddressSwitcher = MediatorLiveData<Boolean>()
    override val isMultisite: LiveData<Boolean> get() = _showAddressSwitcher

    /**
     * Kept so the previous source can be detached, because MediatorLiveData.addSource throws if
     * the same LiveData is added again with a different observer.
     */
    private var addressCount: LiveData<Int>? = null

    /**
     * Starts as true, so observers treat the user as a prospect until an account is set.
     */
    private val _isProspect = MutableLiveData<Boolean>(true)
    override val isProspect: LiveData<Boolean> = _isProspect

    fun setAccount(account: Account?) {
        // Set even for null, so account observers are told the account was cleared.
        _account.value = account

        if (account != null) {
            // Each account has its own database, so the address count follows the account passed
            // in.
            val db = AbstractAccountDatabase.getInstance(getApplication(), account)

            // Remove previous count listener if present
            addressCount?.let { _showAddressSwitcher.removeSource(it) }

            // Add new address count listener
            val newAddressCount = db.addresses().deliveryAddressCountLiveData
            // Example: a count of 2 emits true, while 1 or 0 emits false; this only runs while
            // isMultisite has an active observer.
            _showAddressSwitcher.addSource(newAddressCount) { count ->
                _showAddressSwitcher.value = count > 1
            }
            addressCount = newAddressCount

            // Update isProspect: false for clients, true for other user types
            _isProspect.value = AccountModule.requireUserType(account) != UserType.CLIENT

        } else {
            // The stored reference stays, so a later call removes it again, which MediatorLiveData
            // treats as a no-op; isMultisite keeps its last value.
            addressCount?.let { _showAddressSwitcher.removeSource(it) }
            _isProspect.value = true // Default to prospect if no account
        }
    }
}

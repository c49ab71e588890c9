/*
 * Exposes one account's active address as LiveData. It reads the address id stored under the
 * "active_address" preference and loads the matching row from the account's address database on a
 * background coroutine. While the LiveData is observed, it listens for preference changes, so a
 * new id triggers a new load. When no id is stored, it picks one and writes it back to the
 * preference. At most one load job is tracked, and it is cancelled when the LiveData becomes
 * inactive.
 */
package nl.galsato.shared

import android.accounts.Account
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.AccountPreferences

class ActiveAddressLiveData(private val account: Account) : LiveData<ActiveAddress>(ActiveAddress.Idle()), SharedPreferences.OnSharedPreferenceChangeListener {
    private var job: Job? = null
    private val addressDao by lazy {
        AccountDatabase.getInstance(AbstractApp.instance, account).addresses()
    }
    private val activeScope = CoroutineScope(Dispatchers.Default)

    override fun onActive() {
        val addressId = AccountPreferences.getString(account, "active_address", null)
        if (addressId == null) determineAddress() else checkAddressId(addressId)
        AccountPreferences.getPreferences(account).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onInactive() {
        AccountPreferences.getPreferences(account).unregisterOnSharedPreferenceChangeListener(this)
        // Cancelling the job stops a pending lookup from posting a value after the observers are
        // gone.
        job?.cancel()
        job = null
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        if (key == "active_address") {
            checkAddressId(AccountPreferences.getString(account, key, null))
        }
    }

    private fun checkAddressId(addressId: String?) {
        if (addressId == null) {
            value = ActiveAddress.Unknown()
        } else {
            // Only reload when the requested address isn't already loaded
            val current = value
            if (current !is ActiveAddress.Success || current.address.address.id != addressId) {
                loadAddress(addressId)
            }
        }
    }

    private fun loadAddress(addressId: String) {
        // Cancelling the earlier load keeps a slower, stale lookup from posting over the newer
        // address.
        job?.cancel()
        value = ActiveAddress.Loading()
        job = activeScope.launch {
            // The coroutine runs on Dispatchers.Default, so its results go through postValue. An
            // id with no matching row ends as Unknown.
            addressDao.getAddressById(addressId)?.also { postValue(ActiveAddress.Success(it)) }
                ?: postValue(ActiveAddress.Unknown())
        }
    }

    // Prefer the postal address, otherwise fall back to the first known address
    private fun determineAddress() {
        job = activeScope.launch {
            AccountPreferences.putString(account, "active_address", addressDao.getDeliveryAddressIdFromPostalAddress() ?: addressDao.getFirstAddressId())
        }
    }
}

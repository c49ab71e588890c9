/*
 * Application base that holds state shared across the app as observable values: a version-blocked
 * flag kept in shared preferences, the product mode, and the active address of the current
 * account. onCreate stores the singleton instance, reads the flag and observes the account module
 * for the life of the process. Each successful account result goes to setAccount, which points the
 * address proxy at that account's database stream, or at null. The address id, image url and
 * metadata streams are all derived from that proxy.
 */
package nl.galsato.shared

import android.accounts.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.multidex.MultiDexApplication
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.data.addressImageUrl
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.AddressMetaData
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

abstract class AbstractApp : MultiDexApplication() {

    /**
     * Starts false; onCreate sets it by comparing the stored preference with 336.
     */
    private val _versionBlocked = MutableLiveData(false)
    val versionBlocked: LiveData<Boolean>
        get() {
            return _versionBlocked
        }

    /**
     * Public and mutable, so any caller can switch modes; defaults to COST.
     */
    val productMode = MutableLiveData<ProductMode>(ProductMode.COST)

    /**
     * Its source is replaced by setAccount each time the account changes.
     */
    private val _activeAddress = LiveDataProxy<AddressWithMeteringPoints?>()
    val activeAddress: LiveData<AddressWithMeteringPoints?> = _activeAddress
    val activeAddressId = activeAddress.map { it?.address?.id }
    val addressImageUri = activeAddress.map { it?.addressImageUrl() }
    /**
     * Queries the account database again on every address change; with no account data or no
     * address it returns a new LiveData that never emits.
     */
    val addressMetaData = activeAddress.switchMap { address ->
        AccountModule.activeAccount.value?.data?.let { account ->
            if (address != null) {
                AbstractAccountDatabase.getInstance(this, account).addresses()
                    .getAddressMetaDataLiveData(address.address.id)
            } else {
                MutableLiveData<AddressMetaData?>()
            }
        } ?: MutableLiveData<AddressMetaData?>()
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AbstractApp

        /**
         * The JvmName keeps this function from clashing with the generated getter of instance on
         * the JVM.
         */
        @JvmName("requireInstance")
        fun getInstance(): AbstractApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the account observer is registered, so code reached from handleAccount
        // can already use instance.
        instance = this
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults to -1 when nothing is stored, which never equals 336.
        val blockedVersionCode = sp.getInt("blocked_version", -1)
        _versionBlocked.value = (blockedVersionCode == 336)
        // Never removed, so it lasts as long as the process; the !! throws if a null resource is
        // emitted.
        AccountModule.activeAccount.observeForever { account ->
            handleAccount(account!!)
        }
    }

    private fun handleAccount(account: DataResource<Account?>) {
        // Loading and error results leave the current address source unchanged.
        if (account.status == ResourceStatus.SUCCESS) {
            setAccount(account.data)
        }
    }

    /**
     * Renamed on the JVM so it does not clash with the activeAddress property getter.
     */
    @JvmName("activeAddressLiveData")
    fun getActiveAddress() = activeAddress

    fun markVersionBlocked() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putInt("blocked_version", 336).apply()
        // postValue lets this be called from any thread.
        _versionBlocked.postValue(true)
    }

    fun setActiveAddress(account: Account, addressId: String) {
        // Fire-and-forget on a new IO scope; the caller gets no signal when the write has
        // finished.
        CoroutineScope(Dispatchers.IO).launch {
            AbstractAccountDatabase.getInstance(this@AbstractApp, account).addresses().setActiveAddress(addressId)
        }
    }

    fun setAccount(account: Account?) {
        // The proxy source is swapped on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (account == null) {
                // Used on logout or when there is no account; detaches the address stream.
                _activeAddress.setSource(null, true)
            } else {
                val liveData = AbstractAccountDatabase.getInstance(this@AbstractApp, account).addresses().getActiveAddressLiveData()
                _activeAddress.setSource(liveData)
            }
        }
    }

    fun onLogout() {
        setAccount(null)
    }
}

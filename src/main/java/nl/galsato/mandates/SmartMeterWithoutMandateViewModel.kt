/*
 * Exposes, as LiveData, the address ids of smart meters without a mandate for whichever account is
 * currently set. Setting account swaps the one database-backed source feeding the mediator, so
 * observers of addressIds keep a single subscription across account changes.
 */
package nl.galsato.mandates

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import nl.galsato.shared.persistance.AbstractAccountDatabase

class SmartMeterWithoutMandateViewModel(application: Application) : AndroidViewModel(application) {

    private val _addressIds = MediatorLiveData<Array<String>>()
    val addressIds: LiveData<Array<String>>
        get() = _addressIds

    private var currentAddressIds: LiveData<Array<String>>? = null


    var account: Account? = null
        set(value) {
            field = value
            // Detach the previous account's source first; otherwise updates from both accounts
            // would keep writing into the mediator.
            currentAddressIds?.let {
                _addressIds.removeSource(it)
            }
            if (value != null) {
                val liveData = AbstractAccountDatabase.getInstance(
                    getApplication(),
                    value
                ).meteringPoints().getAddressIdsForSmartMetersWithoutMandateLiveData()

                _addressIds.addSource(liveData) {
                    _addressIds.value = it
                }

                currentAddressIds = liveData

            } else {
                // With no account, observers receive an empty array rather than the previous
                // account's ids.
                _addressIds.value = arrayOf()
            }
        }
}

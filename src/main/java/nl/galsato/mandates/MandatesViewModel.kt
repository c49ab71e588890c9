/*
 * Holds the state of the mandate flow: an approval mode, a list of address ids and one observable
 * request result. setMandates relays the repository's LiveData through a MediatorLiveData, so
 * observers of call stay attached while the request behind it is replaced. greeting maps the
 * active account's stored user to a welcome text, and markAppTermsAccepted saves a preference
 * flag.
 */
package nl.galsato.mandates

import android.accounts.Account
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.preference.PreferenceManager
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.mandates.repositories.MandatesRepository
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.User

class MandatesViewModel(application: Application) : AndroidViewModel(application) {
    private val _call = MediatorLiveData<Resource>()
    val call: LiveData<Resource> get() = _call

    private var currentCall: LiveData<Resource>? = null

    var mode: ApprovalMode = ApprovalMode.APP_TERMS
    var addressIds: Array<String> = arrayOf()

    fun setMandates(
        account: Account,
        vararg addressIds: String
    ) {
        // Removing the previous source first stops a late result from an older request from
        // overwriting the new one, and idle clears the old status before the new request reports.
        if (currentCall != null) {
            _call.removeSource(currentCall!!)
            _call.value = Resource.idle()
        }

        val call = MandatesRepository.setMandates(account, *addressIds)
        // Each value from the repository call is passed on unchanged.
        _call.addSource(call) { _call.value = it }
        currentCall = call
    }

    fun greeting(): LiveData<String> {
        // The database is picked for the account active at call time, so the returned LiveData
        // does not follow later account switches.
        val db = AbstractAccountDatabase.getInstance(getApplication<Application>(), AccountModule.requireActiveAccount())
        return db.users().getUserLiveData()
            .map { user: User? ->
                if (user != null) {
                    // MKB users are always greeted by family name; others by first name, falling
                    // back to family name when the first name is null or blank.
                    val name = if (user.isMKB) {
                        user.familyName
                    } else if (!user.firstName.isNullOrBlank()) {
                        user.firstName
                    } else {
                        user.familyName
                    }
                    "Welkom $name"
                } else {
                    "Welkom!"
                }
            }
    }

    fun markAppTermsAccepted() {
        // Stored under "terms_accepted" in the default shared preferences; apply writes in the
        // background.
        PreferenceManager.getDefaultSharedPreferences(getApplication<Application>())
            .edit()
            .putBoolean("terms_accepted", true)
            .apply()
    }
}

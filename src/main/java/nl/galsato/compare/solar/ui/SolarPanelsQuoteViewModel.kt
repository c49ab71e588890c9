/*
 * Holds the state of a solar panel quote request form. Name, phone, email and note are LiveData,
 * and the first three each have a derived error message and feed a combined validity flag.
 * setInitialData must run before anything else: it opens the account database, loads the postal
 * contact and the user on the IO dispatcher, then fills the fields on the main thread. Edit
 * screens return new values through the change*Result methods. doRequest sends the form together
 * with the stored contact address and the active address's electricity figure, and reports
 * progress through call as loading, then success or error.
 */
package nl.galsato.compare.solar.ui

import android.accounts.Account
import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.SolarPotentialAPI
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.ui.fragments.EditNameFragment
import nl.galsato.shared.ui.fragments.EditPhoneFragment

class SolarPanelsQuoteViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * contact and user are assigned only inside setInitialData's coroutine, so reading them before
     * it has finished throws.
     */
    internal lateinit var contact: ContactData
    internal lateinit var user: User
    private lateinit var db: AbstractAccountDatabase

    val name = MutableLiveData("")
    val nameError = name.map { if (it.isNullOrBlank()) "Vul je naam in" else null }
    /**
     * Recomputed only when name changes. Before contact is loaded it is just the name, for example
     * "Anna"; afterwards it becomes "Anna", a newline, then contact.formattedAddress().
     */
    val address = name.map { if (::contact.isInitialized) "$it\n${contact.formattedAddress()}" else it }

    val phone = MutableLiveData("")
    val phoneError = phone.map { if (it.isNullOrBlank()) "Vul je telefoonnummer in" else null }

    val email = MutableLiveData("")
    val emailError = email.map { if (it.isNullOrBlank()) "Vul je e-mailadres in" else null }

    val note = MutableLiveData("")

    private val _call = MutableLiveData(Resource.idle())
    val call: LiveData<Resource> get() = _call

    /**
     * Whichever source emits, checkForm reads the current values of all three fields rather than
     * the emitted one, so allGood is true only when none of them is blank.
     */
    private val _allGood = MediatorLiveData<Boolean>().apply {
        addSource(name) { checkForm(it) }
        addSource(phone) { checkForm(it) }
        addSource(email) { checkForm(it) }
    }
    val allGood: LiveData<Boolean> get() = _allGood

    fun setInitialData(account: Account) {
        db = AbstractAccountDatabase.getInstance(getApplication(), account)
        viewModelScope.launch(Dispatchers.IO) {
            contact = db.users().getPostalAddress()!!
            user = db.users().getUser()

            // LiveData.value may only be set on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                name.value = user.firstName
                // Phone falls back to the mobile number, and email to the contact email, when the
                // preferred value is null.
                phone.value = contact.phone ?: contact.mobile
                email.value = user.email ?: contact.email
            }
        }
    }

    fun doRequest() {
        _call.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            // Without an active address or meter the value is 0, which is sent as "0".
            val preferredConnection = db.addresses().getActiveAddress()?.electricityMeter?.getSJV() ?: 0

            MGW.getRetrofit().create(SolarPotentialAPI::class.java).apply {
                try {
                    val response = requestQuote(
                        name.value, user.lastName ?: "", user.middleName ?: "", contact.zipCode, contact.street, contact.city, contact.houseNr, contact.houseNrAddition,
                        note.value, phone.value, email.value, preferredConnection.toString()
                    )
                    // Non-successful responses and thrown exceptions both end as error; postValue
                    // is used because this runs off the main thread.
                    if (response.isSuccessful) {
                        _call.postValue(Resource.success())
                    } else {
                        _call.postValue(Resource.error())
                    }
                } catch (e: Exception) {
                    _call.postValue(Resource.error())
                }
            }
        }
    }

    fun changeNameResult(result: ActivityResult?) {
        // A cancelled or null result leaves the field unchanged.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            name.value = EditNameFragment.getNewValueFromResult(result.data)
        }
    }

    fun changePhoneResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            phone.value = EditPhoneFragment.getNewValueFromResult(result.data)
        }
    }

    fun changeEmailResult(result: ActivityResult?) {
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            email.value = EditEmailFragment.getNewEmailFromResult(result.data)
        }
    }

    internal fun checkForm(string: String?) {
        _allGood.value = !phone.value.isNullOrBlank() && !email.value.isNullOrBlank() && !name.value.isNullOrBlank()
    }
}

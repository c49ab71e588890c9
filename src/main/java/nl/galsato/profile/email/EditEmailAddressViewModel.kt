/*
 * Checks an email address as the user types it and sends it to the server with the postal data
 * stored for the active account. The watcher sets email, allReady and error. update() reads the
 * stored contact row on the IO dispatcher, builds a ContactData with the new email, calls
 * updateCustomer, and reports loading, success or error through updateCall. error always emits the
 * same EmailValidation instance, changed in place.
 */
package nl.galsato.profile.email

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.validation.AfterTextChangedTextWatcher

class EditEmailAddressViewModel(app: Application) : AndroidViewModel(app) {
    var email: String? = null

    private val apiAuthenticated by lazy {
        MGW.getRetrofit().create(AuthenticatedAPI::class.java)
    }

    /**
     * Resolved on first access, which happens on the IO dispatcher inside update().
     */
    private val db by lazy {
        AbstractAccountDatabase.getInstance(
            getApplication(),
            AccountModule.requireActiveAccount()
        )
    }

    private val regex =
        Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    private val validation = EmailValidation()
    private val _error = MutableLiveData(validation)
    private val _allReady = MutableLiveData(false)
    private val _updateCall = MutableLiveData<DataResource<ContactData>>(DataResource.idle())

    val emailWatcher = object : AfterTextChangedTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            email = s?.toString()
            // A null Editable leaves email null and changes no LiveData.
            email?.let {
                if (it.isNotBlank() && regex.matches(it)) {
                    _allReady.value = true
                    // Resets and re-emits only when an error was showing, so valid keystrokes do
                    // not emit repeatedly.
                    if (validation.hasError()) {
                        validation.reset()
                        _error.value = validation
                    }
                } else {
                    _allReady.value = false
                    // A message is emitted only when it changes. Blank input takes this first
                    // branch even though it also fails the regex.
                    if (it.isBlank() && validation.emailError != "Vul een e-mailadres in") {
                        validation.emailError = "Vul een e-mailadres in"
                        _error.value = validation
                    } else if (!regex.matches(it) && validation.emailError != "Vul een geldig e-mailadres in") {
                        validation.emailError = "Vul een geldig e-mailadres in"
                        _error.value = validation
                    }
                }
            }
        }
    }

    val error: LiveData<EmailValidation>
        get() = _error

    val allReady: LiveData<Boolean>
        get() = _allReady

    val updateCall: LiveData<DataResource<ContactData>>
        get() = _updateCall

    fun update() {
        viewModelScope.launch {
            // Set directly because the launch runs on the main-thread scope. Later results use
            // postValue because they are produced inside the IO context.
            _updateCall.value = DataResource.loading()

            withContext(Dispatchers.IO) {
                // Supplies the street, phone and other fields that are sent back unchanged
                // alongside the new email.
                val currentData = db.users().getPostalAddress()!!

                try {
                    val contactData = apiAuthenticated.updateCustomer(
                        ContactData(
                            street = currentData.street,
                            houseNr = currentData.houseNr,
                            houseNrAddition = currentData.houseNrAddition,
                            zipCode = currentData.zipCode,
                            city = currentData.city,
                            phone = currentData.phone,
                            mobile = currentData.mobile,
                            email = email
                        )
                    )

                    _updateCall.postValue(DataResource.success(contactData))

                } catch (ex: Exception) {
                    // Any exception from the call maps to a plain error, with no detail kept.
                    _updateCall.postValue(DataResource.error())
                }
            }
        }
    }
}

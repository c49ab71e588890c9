/*
 * Backs a screen for editing a landline and a mobile number. A change to either editable field
 * re-runs validation, which publishes per-field errors through hasError and sets allReady once at
 * least one number is filled and none is malformed. update() reads the stored postal address from
 * the account database, merges it with the current numbers into ContactData, sends it through the
 * authenticated API and reports loading, success or error via updateCall.
 */
package nl.galsato.profile.phonenrs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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

class EditPhoneNrsViewModel(app: Application) : AndroidViewModel(app) {
    private val apiAuthenticated: AuthenticatedAPI by lazy {
        MGW.getRetrofit().create(AuthenticatedAPI::class.java)
    }

    /**
     * Opened on first use, for the account that is active at that moment.
     */
    private val db: AbstractAccountDatabase by lazy {
        AbstractAccountDatabase.getInstance(getApplication(),
            AccountModule.requireActiveAccount()
        )
    }

    private val _allReady: MutableLiveData<Boolean> = MutableLiveData(false)
    val allReady: LiveData<Boolean> get() = _allReady

    private val _updateCall: MutableLiveData<DataResource<ContactData>> =  MutableLiveData(DataResource.idle())
    val updateCall: LiveData<DataResource<ContactData>> get() = _updateCall

    val phoneNr: MutableLiveData<String> = MutableLiveData("")
    val mobileNr: MutableLiveData<String> = MutableLiveData("")

    private fun bothAreEmpty(): Boolean {
        return (phoneNr.value.isNullOrBlank() && mobileNr.value.isNullOrBlank())
    }

    val hasError: MediatorLiveData<PhoneNrsValidation> = MediatorLiveData<PhoneNrsValidation>().apply {
        // validate ignores its argument and reads both fields, so editing one field also rechecks
        // the other.
        addSource(phoneNr) { validate(it) }
        addSource(mobileNr) { validate(it) }
    }

    private fun validate(text: String) {
        val phoneNrValue = phoneNr.value ?: ""
        val mobileNrValue = mobileNr.value ?: ""
        val result = PhoneNrsValidation()
        val isEmpty = bothAreEmpty()

        if (isEmpty) {
            // With both fields blank, the error is shown under the mobile field.
            result.mobileError = "Vul ten minste 1 telefoonnummer in"
        } else {
            // Landline: 0 followed by an area digit (not 6) and 8 more digits
            val phoneRegex = Regex("^(0[1-57-9]{1}[0-9]{8})$")
            // For example, 0201234567 passes, while 0612345678 fails because 6 is excluded as the
            // second digit; a blank landline is skipped.
            if (!phoneNrValue.matches(phoneRegex) && phoneNrValue.isNotBlank()) { result.phoneError = "Vul een geldig vast nummer in" }
            // Mobile: 06 followed by 8 digits
            val mobileRegex = Regex("^(06[0-9]{8})$")
            if (!mobileNrValue.matches(mobileRegex) && mobileNrValue.isNotBlank()) { result.mobileError = "Vul een geldig mobiel nummer in"}
        }

        hasError.value = result

        // Stays false whenever any error text is set.
        _allReady.value = !(result.hasError() || bothAreEmpty())
    }

    fun update() {
        viewModelScope.launch {
            // Set directly because this line still runs on the main thread, before the switch to
            // IO.
            _updateCall.value = DataResource.loading()
            withContext(Dispatchers.IO) {
                try {
                    // A missing stored address throws here and ends in the error state below.
                    val addressData = db.users().getPostalAddress()!!

                    val contactData = ContactData(
                        addressData.street,
                        addressData.houseNr,
                        addressData.houseNrAddition,
                        addressData.zipCode,
                        addressData.city,
                        phoneNr.value,
                        mobileNr.value,
                        addressData.email
                    )

                    val response = apiAuthenticated.updateCustomer(contactData)
                    // postValue is needed because this runs on the IO dispatcher, off the main
                    // thread.
                    _updateCall.postValue(DataResource.success(response))
                } catch (e: Exception) {
                    _updateCall.postValue(DataResource.error())
                }
            }
        }
    }
}

/*
 * Backs an address-editing screen. Three text watchers record the zipcode, house number and
 * addition, and validate them. Once the zipcode has the expected shape, they call check(), which
 * waits half a second and then asks the Pro6PP lookup for the address. handleResponse turns the
 * answer into the pro6PPResponse, allReady and error LiveData that the view observes, and it
 * remembers the matched address. update() then sends a ContactData built from the typed fields and
 * that address, falls back to the stored postal address for anything missing, and reports progress
 * through updateCall.
 */
package nl.galsato.profile.address

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.Pro6PPAPI
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.pro6pp.AutocompleteAddress
import nl.galsato.shared.network.models.pro6pp.Pro6PPResponse
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.ContactData
import nl.galsato.shared.validation.AfterTextChangedTextWatcher

class EditAddressViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * One mutable object shared by all watchers and handleResponse. error always holds this same
     * instance, so setting _error.value again is what tells observers that a message changed.
     */
    private val validation = EditAddressValidation()

    private val _error = MutableLiveData(validation)
    val error: LiveData<EditAddressValidation> get() = _error

    private val _pro6ppResponse = MutableLiveData<DataResource<AutocompleteAddress>>(DataResource.idle())
    val pro6PPResponse: LiveData<DataResource<AutocompleteAddress>> get() = _pro6ppResponse

    /**
     * Becomes true only after a lookup result passes isValid. An empty house number, a malformed
     * zipcode, a new lookup or an empty result set it back to false.
     */
    private val _allReady = MutableLiveData(false)
    val allReady: LiveData<Boolean> get() = _allReady

    private val _updateCall = MutableLiveData<DataResource<ContactData>>(DataResource.idle())
    val updateCall: LiveData<DataResource<ContactData>> get() = _updateCall

    private val apiAuthenticated by lazy {
        MGW
            .getRetrofit()
            .create(AuthenticatedAPI::class.java)
    }

    private val api by lazy {
        MGW
            .getRetrofit(false)
            .create(Pro6PPAPI::class.java)
    }

    /**
     * Tied to the active account. Because customerData below reads db during construction,
     * requireActiveAccount runs as soon as the view model is created.
     */
    private val db by lazy {
        AbstractAccountDatabase.getInstance(getApplication(), AccountModule.requireActiveAccount())
    }

    val customerData = db.users().getPostalAddressLiveData()

    /**
     * The last address returned by the lookup, stored even when it failed isValid. update() takes
     * street and city from it whenever it is set.
     */
    private var lastAutocompleteAddress: AutocompleteAddress? = null

    /**
     * Raw text from the zipcode field, neither trimmed nor upper-cased. It is sent as typed to
     * both the lookup and update().
     */
    var zipcode : String? = null

    var houseNr: String? = null

    var houseNrAddition: String? = null

    private var checkJob: Job? = null

    val houseNrWatcher = object : AfterTextChangedTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            houseNr = s?.toString()
            // An empty number cancels any pending lookup that was started for the previous number.
            if (houseNr.isNullOrEmpty()) {
                _allReady.value = false
                validation.houseNrError = "Vul een geldig huisnummer in."
                _error.value = validation
                checkJob?.cancel()
                return
            } else {
                validation.houseNrError = null
                _error.value= validation
                zipcode?.let {
                    // A lookup starts only when the zipcode is four digits not starting with 0,
                    // optional whitespace, then two letters. For example, "1234 AB" and "1234ab"
                    // pass, while "0123AB" does not.
                    if (it.matches(Regex("^([1-9]\\d{3})\\s*([A-Za-z]{2})$")))
                        check()
                }
            }
        }
    }

    val houseNrAdditionWatcher = object : AfterTextChangedTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Upper-cased, so an addition typed as "a" is stored and sent as "A". Unlike the house
            // number, an empty addition still triggers a lookup.
            houseNrAddition = s?.toString()?.uppercase(Locale.getDefault())
            zipcode?.let {
                if (it.matches(Regex("^([1-9]\\d{3})\\s*([A-Za-z]{2})$")))
                    check()
            }
        }
    }


    val zipcodeWatcher = object : AfterTextChangedTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            zipcode = s?.toString()
            // Resets the shared validation without posting it to error, so observers only see the
            // cleared messages at the next post.
            if (zipcode == null) {
                validation.reset()
                return
            } else {
                if (zipcode!!.matches(Regex("^([1-9]\\d{3})\\s*([A-Za-z]{2})$"))) {
                    validation.zipcodeError = null
                    _error.value = validation
                    check()
                } else {
                    _allReady.value = false
                    // The message is set and posted once while the zipcode stays malformed, not on
                    // every keystroke.
                    if (validation.zipcodeError == null) {
                        validation.zipcodeError = "Vul een geldige postcode in."
                        _error.value = validation
                    }
                }
            }
        }
    }


    /**
     * The loading state is set on the main thread. The result and error are set from the IO
     * dispatcher, so they use postValue.
     */
    fun update() {
        viewModelScope.launch {
            _updateCall.value = DataResource.loading()
            withContext(Dispatchers.IO) {
                try {
                    // Throws when no postal address is stored; the catch below turns that into an
                    // error state.
                    val customerAddress = db.users().getPostalAddress()!!
                    // Each typed field replaces the stored one only when it is not null, so an
                    // empty string is sent as is. Phone, mobile and email always come from the
                    // stored address.
                    val result = apiAuthenticated.updateCustomer(
                        ContactData(
                            lastAutocompleteAddress?.street ?: customerAddress.street,
                            houseNr ?: customerAddress.houseNr,
                            houseNrAddition ?: customerAddress.houseNrAddition,
                            zipcode ?: customerAddress.zipCode,
                            lastAutocompleteAddress?.city ?: customerAddress.city,
                            customerAddress.phone,
                            customerAddress.mobile,
                            customerAddress.email
                        )
                    )
                    _updateCall.postValue(DataResource.success(result))
                } catch (e: Exception) {
                    _updateCall.postValue(DataResource.error())
                }
            }
        }
    }

    private fun check() {
        checkJob?.cancel()
        if (checkJob == null || checkJob!!.isCompleted || checkJob!!.isCancelled) {
            _pro6ppResponse.value = DataResource.loading()
            _allReady.value = false
            // Only one lookup runs at a time: a pending job is cancelled and replaced by the new
            // one. The fields are read after the delay, so edits made during the
            // pause still reach the request.
            checkJob = viewModelScope.launch(Dispatchers.IO) {
                // Short pause before querying the address lookup
                delay(500)
                try {
                    val response = api.searchAddress(zipcode.orEmpty(), houseNr.orEmpty(), houseNrAddition.orEmpty())
                    withContext(Dispatchers.Main) {
                        handleResponse(response)
                    }

                } catch (e: CancellationException) {
                    // Rethrown so a cancelled lookup ends quietly instead of being caught below
                    // and posted as an error.
                    throw e
                } catch (e: Exception) {
                    _pro6ppResponse.postValue(DataResource.error(null, null))
                }
            }
        }
    }


    private fun handleResponse(response: Pro6PPResponse) {
        // Clears every field error before this answer sets its own. Branches that set no message
        // don't re-post error, so observers keep the earlier messages until the next post.
        validation.reset()
        if (response.status == "ok") {
            // Only the first result is used.
            val postcode = response.results.firstOrNull()
            if (postcode != null) {
                lastAutocompleteAddress = postcode
                // A missing addition is checked as an empty string.
                val valid = postcode.isValid(houseNr, houseNrAddition ?: "")
                if (valid) {
                    _pro6ppResponse.value = DataResource.success(postcode)
                    _allReady.value = valid
                } else {
                    _pro6ppResponse.value = DataResource.error(null, postcode)
                    // When isValid fails, the message goes to one field in this order: no house
                    // number, then a non-empty addition, otherwise zipcode and number together.
                    // For example, houseNr "12" with addition "B" marks the addition.
                    if (houseNr.isNullOrBlank()) {
                        validation.houseNrError = "Vul een geldig huisnummer in."
                        _error.value = validation
                    } else if (!houseNrAddition.isNullOrBlank()) {
                        validation.houseNrAdditionError = "Vul een geldige toevoeging in."
                        _error.value = validation
                    } else {
                        validation.zipcodeError = "Vul een geldig huisnummer en postcode in."
                        _error.value = validation
                    }
                }
            } else {
                _pro6ppResponse.value = DataResource.error()
                _allReady.value = false
            }
        } else if (response.status == "error") {
            _pro6ppResponse.value = DataResource.error()
            val errorMessage: String? = response.error?.message
            // Only this exact message maps to a field error. Other error messages, and any status
            // other than "ok" or "error", leave the fields unmarked.
            if (errorMessage.equals("Streetnumber not found")) {
                validation.houseNrError = "Vul een geldig huisnummer in."
                _error.value = validation
            }
        }
    }

}

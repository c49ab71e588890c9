/*
 * Holds the energy scan request form as Compose state, fills it in from the stored user and from
 * the active address's meters, and posts it together with that address. On creation, a coroutine
 * copies the user's name, email and first phone number into the form. The view model also starts
 * observing the active address, so the usage figures and meter flags follow it. send reports
 * progress through busy: loading first, then success, or error on a failed response or any
 * exception. The observer is removed in onCleared, so it lives exactly as long as the view model.
 */
package nl.galsato.advice.homescan.energyscan

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.WoningScanAPI
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class EnergyScanRequestViewModel(application: Application) : AndroidViewModel(application),
    IEnergyScanRequestViewModel {

    override val formData: MutableState<EnergyScanForm> = mutableStateOf(EnergyScanForm())
    override val busy: MutableState<Resource> = mutableStateOf(Resource.idle())

    override val activeAddress
        get() = getApplication<AbstractApp>().activeAddress

    /**
     * Built on first read; true only with more than one delivery address.
     */
    override val isMultisite: LiveData<Boolean> by lazy { db.addresses().deliveryAddressCountLiveData.map { it > 1 } }

    /**
     * Bound to the account that is active on first use; a later account switch does not reopen it.
     */
    private val db by lazy {
        AbstractAccountDatabase.getInstance( getApplication<Application>(), AccountModule.requireActiveAccount())
    }
    private val mgw by lazy { MGW.getRetrofit().create(WoningScanAPI::class.java) }

    private val activeAddressObserver = Observer<AddressWithMeteringPoints?> { onActiveAddressChanged(it) }

    init {
        loadFormData()
        // observeForever is used because a view model has no lifecycle owner; if a value is
        // already set, it is delivered at once, so the meter fields are filled on creation.
        activeAddress.observeForever(activeAddressObserver)
    }

    override fun onCleared() {
        super.onCleared()
        activeAddress.removeObserver(activeAddressObserver)
    }

    private fun loadFormData() {
        viewModelScope.launch {
            val user = db.users().getUser()
            // copy keeps everything else in the form and replaces only the five contact fields;
            // null profile values become empty strings.
            formData.value = formData.value.copy(
                firstName = user.firstName ?: "",
                middleName = user.middleName ?: "",
                lastName = user.lastName ?: "",
                email = user.email ?: "",
                phone = user.firstPhoneNr ?: ""
            )
        }
    }

    override fun send() {
        val form = formData.value
        val address = activeAddress.value
        // Without an active address, nothing is sent and busy keeps its previous value.
        if (address == null) {
            return
        }
        busy.value = Resource.loading()
        viewModelScope.launch {
            busy.value = try {
                val api = mgw
                val response = api.energyScan(
                    companyName = form.companyName,
                    pronoun = (form.pronoun ?: Mr).serialize(),
                    firstName = form.firstName,
                    middleName = form.middleName,
                    lastName = form.lastName,
                    email = form.email,
                    phone = form.phone,
                    powerUsage = (form.powerUsage ?: 0).toString(),
                    gasUsage = (form.gasUsage ?: 0).toString(),
                    zipCode = address.address.zipCode,
                    houseNr = address.address.houseNr,
                    houseNrAddition = address.address.houseNrAddition,
                    street = address.address.street,
                    city = address.address.city
                )
                if (response.isSuccessful) {
                    Resource.success()
                } else {
                    Resource.error()
                }
            } catch (e: Exception) {
                Resource.error()
            }
        }
    }

    internal fun onActiveAddressChanged(activeAddress: AddressWithMeteringPoints?) {
        if (activeAddress != null) {
            // Both usages are overwritten, and become null when that meter is absent, replacing
            // whatever the user typed before.
            formData.value = formData.value.copy(
                powerUsage = activeAddress.electricityMeter?.getSJV(),
                hasPowerMeter = activeAddress.electricityMeter != null,
                gasUsage = activeAddress.gasMeter?.getSJV(),
                hasGasMeter = activeAddress.gasMeter != null,
            )
        }
    }
}

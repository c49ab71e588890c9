/*
 * Holds the form state for a prospect sign-up flow as two-way LiveData fields and runs three
 * network operations from it: a debounced address lookup, account registration and a tariff
 * update. Each operation reports progress as DataResource values (idle, loading, success, error)
 * through read-only LiveData. The first lookup result is kept in autoCompleteAddress, and register
 * later reads city and street from it, so register depends on a finished lookup for those two
 * fields. onAccountAvailable links the address list to the account's local database and asks for a
 * user data refresh.
 */
package nl.galsato.login.prospect.registration

import android.accounts.Account
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.galsato.login.network.Registration
import nl.galsato.shared.network.models.pro6pp.Pro6PPResponse
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AuthResponse
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.TariffsBody
import nl.galsato.shared.network.models.pro6pp.AutocompleteAddress
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.UserDataRepository

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

class ProspectRegistrationViewModel(application: Application) : AndroidViewModel(application) {

  val firstName = MutableLiveData("")
  val lastName = MutableLiveData("")
  val email = MutableLiveData("")
  val phoneNr = MutableLiveData("")
  val zipCode = MutableLiveData("")
  val houseNr = MutableLiveData("")
  /**
   * Unlike the other fields this starts as null, and it is passed on as is, possibly null, to
   * searchAddress and register.
   */
  val houseNrAddition = MutableLiveData<String>()
  val password = MutableLiveData("")
  val password2 = MutableLiveData("")
  /**
   * updateTariffs uses this to choose "double" or "single". When it is false, the low-rate tariff
   * and low-rate usage are sent as 0.
   */
  val doubleTariff = MutableLiveData(false)
  val tariffElec = MutableLiveData("")
  val tariffElecLow = MutableLiveData("")
  val tariffGas = MutableLiveData("")
  val sjvElec = MutableLiveData("")
  val sjvElecLow = MutableLiveData("")
  val sjvGas = MutableLiveData("")

  /**
   * A MediatorLiveData so that onAccountAvailable can forward the database LiveData into it.
   */
  private val _addresses = MediatorLiveData<List<AddressWithMeteringPoints>>()
  private val _resolvedAddress = MutableLiveData<String>()
  private val _addressSearch = MutableLiveData<DataResource<Pro6PPResponse>>(DataResource.idle())
  private val _stepComplete = MutableLiveData(false)
  private val _registration = MutableLiveData<DataResource<AuthResponse>>(DataResource.idle())

  /**
   * Unlike api, this is built with MGW.getRetrofit() without the false argument. Both clients are
   * created lazily on first use.
   */
  private val authenticatedApi by lazy {
    MGW.getRetrofit().create(AuthenticatedAPI::class.java)
  }

  private val _tariffsCall = MutableLiveData<DataResource<Response<ResponseBody>>>(DataResource.idle())
  val addresses: LiveData<List<AddressWithMeteringPoints>>
    get() = _addresses
  val resolvedAddress: LiveData<String>
    get() = _resolvedAddress
  val addressSearch: LiveData<DataResource<Pro6PPResponse>>
    get() = _addressSearch
  val stepComplete: LiveData<Boolean>
    get() = _stepComplete
  val registration: LiveData<DataResource<AuthResponse>>
    get() = _registration
  val tariffsCall: LiveData<DataResource<Response<ResponseBody>>>
    get() = _tariffsCall

  /**
   * Debounces the lookup. Each call cancels the pending job and restarts the 800 ms timer, so a
   * burst of typing gives one lookup 800 ms after the last call. The previous result is cleared at
   * once, so a stale address is neither shown nor used by register.
   */
  fun scheduleAddressSearch() {
    addressSearchJob?.cancel()
    addressSearchJob = viewModelScope.launch {
      // The delay is a cancellation point, so a cancel during the wait keeps doAddressSearch from
      // running.
      delay(800)
      doAddressSearch()
    }
    _addressSearch.postValue(DataResource.idle())
    autoCompleteAddress = null
    _resolvedAddress.value = ""
  }

  /**
   * Does the same reset as scheduleAddressSearch without starting a new search. Nulling the job
   * makes the next cancel a no-op.
   */
  fun cancelAddressSearch() {
    addressSearchJob?.cancel()
    addressSearchJob = null
    _addressSearch.postValue(DataResource.idle())
    autoCompleteAddress = null
    _resolvedAddress.value = ""
  }

  fun loadTariffs() {
    viewModelScope.launch(Dispatchers.IO) {

    }
  }

  private val api by lazy {
    MGW.getRetrofit(false).create(Registration::class.java)
  }
  private var addressSearchJob: Job? = null

  /**
   * Set only after a lookup returns a result. register falls back to empty city and street when
   * this is null.
   */
  var autoCompleteAddress: AutocompleteAddress? = null
    private set

  private fun doAddressSearch() {
    _addressSearch.postValue(DataResource.loading())
    // The lookup is stored in addressSearchJob, so cancelling addressSearchJob also stops it and
    // drops its result.
    addressSearchJob = viewModelScope.launch {
      try {
        // Only the request runs on IO. The code after withContext resumes on viewModelScope's main
        // dispatcher, which is why _resolvedAddress can be set with .value.
        val response = withContext(Dispatchers.IO) {
          api.searchAddress(
              zipCode.value,
              houseNr.value,
              houseNrAddition.value
          )
        }
        // When results is null or empty, address is null. In that case resolvedAddress gets the
        // fixed not-found message, addressSearch still reports success and autoCompleteAddress
        // becomes null.
        val address = response.results?.firstOrNull()
        // Formats the first result as "<street> <houseNr> [<addition>], <zipcode>, <city>"
        val addressText = address?.let {
          val extra = houseNrAddition.value
          // A blank addition counts as absent. For example, houseNr "12" with addition " " gives
          // "<street> 12, <zipcode>, <city>".
          val haveAddition: Boolean = extra != null && extra.isNotBlank()
          if (haveAddition) {
            "${it.street} ${houseNr.value} ${houseNrAddition.value}, ${it.zipcode}, ${it.city}"
          } else {
            "${it.street} ${houseNr.value}, ${it.zipcode}, ${it.city}"
          }
        } ?: "De combinatie van postcode en huisnummer is niet bekend"
        _resolvedAddress.value = addressText
        _addressSearch.postValue(DataResource.success(response))
        autoCompleteAddress = address
      } catch (e: Exception) {
        // Rethrowing lets a cancelled lookup end quietly instead of posting an error state.
        if (e is CancellationException) throw e
        // An HttpException is passed along so the observer can inspect it. Other failures, such as
        // I/O or parsing errors, post an error without it.
        if (e is HttpException) {
          _addressSearch.postValue(DataResource.error(e))
        } else {
          _addressSearch.postValue(DataResource.error())
        }
        autoCompleteAddress = null
      }
    }
  }

  fun onAccountAvailable(account: Account) {
    val context = getApplication<Application>()
    // Each account has its own database, so the addresses shown belong to the account passed in.
    val metaDataSource = AccountDatabase.getInstance(context, account).addresses()
    val contractsLiveData = metaDataSource.getDeliveryAddressesLiveData()

    _addresses.addSource(contractsLiveData) {
      _addresses.value = it
    }
    // The refresh targets the account AccountModule reports as active, not the account parameter.
    UserDataRepository.scheduleUserDataUpdate(AccountModule.requireActiveAccount(), true)
  }

  fun register() {
    // Loading is set synchronously, so this must be called on the main thread. The coroutine runs
    // on IO and therefore reports with postValue.
    _registration.value = DataResource.loading()
    viewModelScope.launch(Dispatchers.IO) {
      try {
        // Null form fields are sent as empty strings, except the house number addition, which may
        // be null.
        val response = api.register(
            email.value ?: "",
            email.value ?: "",
            password.value ?: "",
            phoneNr.value ?: "",
            zipCode.value ?: "",
            houseNr.value ?: "",
            houseNrAddition.value,
            firstName.value ?: "",
            lastName.value ?: "",
            autoCompleteAddress?.city ?: "",
            autoCompleteAddress?.street ?: ""
        )
        _registration.postValue(DataResource.success(response))
      } catch (e: Exception) {
        if (e is HttpException) {
          _registration.postValue(DataResource.error(e))
        } else {
          _registration.postValue(DataResource.error())
        }
      }
    }
  }

  fun updateTariffs(addressId: String) {
    _tariffsCall.value = DataResource.loading()
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val type = if (doubleTariff.value == true) "double" else "single"
        val tariffsBody = TariffsBody(
            type,
            tariffGas.value?.takeIf { it.isNotBlank() }?.replace(",", ".")?.toFloat() ?: 0f,
            tariffElec.value?.takeIf { it.isNotBlank() }?.replace(",", ".")?.toFloat() ?: 0f,
            if (type == "double") {
              tariffElecLow.value?.takeIf { it.isNotBlank() }?.replace(",", ".")?.toFloat() ?: 0f
            } else 0f,
            delivery = false,
            costReturn = null,
            costReturnLow = null,
            usageGas = sjvGas.value?.takeIf { it.isNotBlank() }?.toInt() ?: 0,
            usagePower = sjvElec.value?.takeIf { it.isNotBlank() }?.toInt() ?: 0,
            usagePowerLow = if (type == "double") {
              sjvElecLow.value?.takeIf { it.isNotBlank() }?.toInt() ?: 0
            } else 0,
            usageReturn = null,
            usageReturnLow = null
        )
        val response =
          authenticatedApi.updateTariffs(addressId, tariffsBody)
        _tariffsCall.postValue(DataResource.success(response))
      } catch (e: Exception) {
        if (e is HttpException) {
          _tariffsCall.postValue(DataResource.error(e))
        } else {
          _tariffsCall.postValue(DataResource.error())
        }
      }
    }
  }

  /**
   * Returns the state to idle after the observer has handled the result, so the success or error
   * is not delivered again.
   */
  fun setRegistrationHandled() {
    _registration.value = DataResource.idle()
  }

  fun setStepStarted() {
    _stepComplete.value = false
  }

  /**
   * Only the UI sets this flag. setStepStarted resets it to false.
   */
  fun setStepComplete(isComplete: Boolean) {
    _stepComplete.value = isComplete
  }
}

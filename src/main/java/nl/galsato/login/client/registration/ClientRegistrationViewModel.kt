/*
 * Backs a multi-step client registration form, keeping the user's input in LiveData fields that
 * the UI binds to and calling the Registration Retrofit service. doInitialLogin looks up the
 * client by customer id, zip code and house number, then prefills birth date, email, phone and
 * mobile from the reply. scheduleAccountCheck debounces username availability checks, and
 * doRegister sends all fields to create the account. Each call sets its status to loading with
 * setValue, so it must be called on the main thread. The IO coroutine then posts success or error,
 * and the UI calls setInitialLoginHandled to set the lookup status back to idle.
 */
package nl.galsato.login.client.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nl.galsato.login.R
import nl.galsato.login.network.Registration
import nl.galsato.login_data.network.model.CheckAccountResponse
import nl.galsato.login_domain.model.InitialLoginResponse
import nl.galsato.shared.account.models.AuthResponse
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import retrofit2.HttpException

class ClientRegistrationViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Lazy, so the Retrofit service is only built on the first API call.
     */
    private val api by lazy {
        MGW.getRetrofit(false).create(Registration::class.java)
    }

    //region Observables
    // request user input
    val customerId = MutableLiveData(application.getString(R.string.register_customer_nr_prefill))
    val zipCode = MutableLiveData("")
    val houseNr = MutableLiveData("")
    /**
     * Starts null, so scheduleAccountCheck does nothing until the user enters a name.
     */
    val username = MutableLiveData<String>()
    val password = MutableLiveData("")
    val password2 = MutableLiveData("")
    /**
     * Starts at the current time until doInitialLogin posts the birth date from the server.
     */
    val birthDate = MutableLiveData(DateTime.now())
    val email = MutableLiveData("")
    val phone = MutableLiveData("")
    val mobile = MutableLiveData("")

    // status
    private val _stepComplete = MutableLiveData(false)
    private val _initialLogin = MutableLiveData<DataResource<InitialLoginResponse>>()
    private val _checkAccount = MutableLiveData<DataResource<CheckAccountResponse>>()
    private val _register = MutableLiveData<DataResource<AuthResponse>>()

    // user/developer output
    val stepComplete: LiveData<Boolean>
        get() = _stepComplete
    val initialLogin: LiveData<DataResource<InitialLoginResponse>>
        get() = _initialLogin
    val checkAccount: LiveData<DataResource<CheckAccountResponse>>
        get() = _checkAccount
    val register: LiveData<DataResource<AuthResponse>>
        get() = _register
    //endregion

    //region API
    fun doInitialLogin() {
        _initialLogin.value = DataResource.loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = api.initialLogin(
                    customerId.value ?: "",
                    zipCode.value ?: "",
                    houseNr.value ?: "")

                // The date is parsed and kept in UTC, so toString("yyyy-MM-dd") in doRegister
                // gives the server's calendar date in any device time zone. If parsing fails, the
                // catch reports an error before any prefill field is posted.
                birthDate.postValue(DateTime.parse(response.birthDate, ISODateTimeFormat.dateTimeParser().withZoneUTC()).withZone(DateTimeZone.UTC))
                email.postValue(response.email)
                phone.postValue(response.phoneNr)
                mobile.postValue(response.mobileNr)

                _initialLogin.postValue(DataResource.success(response))
            } catch (e: Exception) {
                // An HttpException is passed along with its details, while other failures such as
                // I/O or parse errors give an error without a cause.
                if (e is HttpException) {
                    _initialLogin.postValue(DataResource.error(e))
                } else {
                    _initialLogin.postValue(DataResource.error())
                }
            }
        }
    }

    fun setInitialLoginHandled() {
        _initialLogin.value = DataResource.idle()
    }

    private var checkAccountScheduleJob: Job? = null
    private var checkAccountJob: Job? = null
    /**
     * The username most recently sent for checking, so the same name is not requested twice.
     */
    private var lastAccountChecked: String? = null

    /**
     * Debounces checks. For example, if "ab" and then "abc" are typed within 800 ms, the first
     * scheduled job is cancelled and only "abc" is requested. Names shorter than 2 characters only
     * reset the status to idle.
     */
    fun scheduleAccountCheck() {
        // remove all previous schedules
        checkAccountScheduleJob?.cancel()
        checkAccountJob?.cancel()

        // then schedule request after 800ms
        username.value?.let {
            if (it != lastAccountChecked) {
                // Clears the result for the previous name while the new one waits.
                _checkAccount.value = DataResource.idle()
                if (it.length >= 2) {
                    checkAccountScheduleJob =
                        viewModelScope.launch {
                            // If another call arrives during this delay, the job is cancelled.
                            delay(800)
                            doCheckAccount()
                        }
                }
            }
        }
    }

    private fun doCheckAccount() {
        // Runs on the main thread, because the scheduling coroutine uses viewModelScope's default
        // dispatcher.
        _checkAccount.value = DataResource.loading()

        checkAccountJob =
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // mark even before request returns
                    // to prevent (even more) duplicate requests
                    lastAccountChecked = username.value

                    val response = api.checkAccount(username.value ?: "")

                    // If a newer schedule cancelled this job, the reply is dropped so it cannot
                    // overwrite the newer status.
                    if (!isActive) return@launch

                    // A taken name is reported as an error that carries the response but no
                    // exception.
                    if (response.taken) {
                        _checkAccount.postValue(DataResource.error(null, response))
                    } else {
                        _checkAccount.postValue(DataResource.success(response))
                    }
                } catch (e: Exception) {
                    // Cancellation also arrives here as an exception, so a cancelled job stays
                    // silent.
                    if (!isActive) return@launch

                    if (e is HttpException) {
                        _checkAccount.postValue(DataResource.error(e))
                    } else {
                        _checkAccount.postValue(DataResource.error())
                    }
                }
            }
    }

    fun doRegister() {
        _register.value = DataResource.loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = api.createAccount(
                    birthDate.value?.toString("yyyy-MM-dd") ?: "",
                    mobile.value ?: "",
                    customerId.value ?: "",
                    email.value ?: "",
                    username.value ?: "",
                    password.value ?: "",
                    phone.value ?: "")

                _register.postValue(DataResource.success(response))
            } catch (e: Exception) {
                if (e is HttpException) {
                    _register.postValue(DataResource.error(e))
                } else {
                    _register.postValue(DataResource.error())
                }
            }
        }
    }
    //endregion

    //region Other
    fun setStepStarted() {
        // Resets completion when a step is shown, so a flag from an earlier step does not carry
        // over.
        _stepComplete.value = false
    }

    fun setStepComplete(isComplete: Boolean) {
        _stepComplete.value = isComplete
    }
    //endregion
}

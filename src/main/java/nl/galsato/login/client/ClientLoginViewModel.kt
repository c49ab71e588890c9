/*
 * doLogin() reads the current username and password values and reports progress through loginCall:
 * first loading, then success with the AuthResponse, or error. handledError() then returns
 * loginCall to idle.
 */
package nl.galsato.login.client

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.login_data.network.Authentication
import nl.galsato.shared.account.models.AuthResponse
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import retrofit2.HttpException

/**
 * Holds the customer's username and password and logs in with them through the MGW password
 * grant.
 */
class ClientLoginViewModel(application: Application) : AndroidViewModel(application) {

    private val api = MGW.getRetrofit(false).create(Authentication::class.java)

    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    private val _loginCall = MutableLiveData<DataResource<AuthResponse>>(DataResource.idle())
    val loginCall: LiveData<DataResource<AuthResponse>> = _loginCall

    fun doLogin() {
        // setValue runs synchronously and needs the main thread, so the screen sees loading before
        // the request even starts.
        _loginCall.value = DataResource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is required here because this block runs on an IO thread. A null
                // username or password is passed on as is.
                _loginCall.postValue(DataResource.success(api.customerLogin(
                    username = username.value,
                    password = password.value,
                    grantType = "password",
                    clientId = "1",
                    clientSecret = "YOUR_CLIENT_SECRET"
                )))
            } catch (e: Exception) {
                // Only an HttpException is kept. Any other failure, such as a network error,
                // reaches the error state with null.
                _loginCall.postValue(DataResource.error(e as? HttpException))
            }
        }
    }

    /**
     * An error is shown once: afterwards the call is idle again.
     */
    fun handledError() {
        // Uses setValue, so this must be called on the main thread.
        _loginCall.value = DataResource.idle()
    }
}

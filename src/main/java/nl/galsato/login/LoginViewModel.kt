/*
 * Drives adding an account after Okta sign-in. loadUserInfo fetches user info with the Okta access
 * token, and loadAccessToken then exchanges that token for an MGW access token for a chosen
 * customer id. On success the account is stored through AccountModule, and the
 * AccountAuthenticatorResponse taken from the intent receives the result. Both loads publish
 * loading, success and error states through LiveData. loadAccessToken needs loadUserInfo to have
 * run first, since it uses the Okta tokens saved there.
 */
package nl.galsato.login

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.login_data.network.Authentication
import nl.galsato.login_data.network.model.UserInfoResponse
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.outage.OutageRepository
import nl.galsato.shared.persistance.models.push.OutageMessage
import retrofit2.HttpException

class LoginViewModel(application: Application) :
    AndroidViewModel(application) {

    private val api = MGW.getRetrofit(false).create(Authentication::class.java)

    /**
     * Callback of the system request that started this login. reportSuccess clears it after
     * answering, so later cancels from the activity do nothing.
     */
    var response: AccountAuthenticatorResponse? = null
        private set

    fun processIntent(intent: Intent) {
        response = intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
    }

    val outageMessage: LiveData<OutageMessage?> = OutageRepository.getOutageMessageLiveData("login")

    private val _userInfo = MutableLiveData<DataResource<UserInfoResponse>>(DataResource.idle())
    val userInfo: LiveData<DataResource<UserInfoResponse>> = _userInfo

    private var oktaAccessToken: String? = null

    internal var oktaRefreshToken: String? = null

    /**
     * When set, loadAccessToken accepts only this customer id; LoginActivity sets it for an OKTA
     * account.
     */
    var customerIdForRefresh: String? = null

    /**
     * The tokens are saved before the request so that loadAccessToken can use them. Loading is set
     * on the main thread and results are posted from IO. An HTTP failure keeps its exception in
     * the error, while any other failure gives a plain error.
     */
    fun loadUserInfo(oktaAccessToken: String, oktaRefreshToken: String) {
        this.oktaAccessToken = oktaAccessToken
        this.oktaRefreshToken = oktaRefreshToken
        _userInfo.value = DataResource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _userInfo.postValue(DataResource.success(api.getUserInfo("Bearer $oktaAccessToken")))
            } catch (e: Exception) {
                if (e is HttpException) {
                    _userInfo.postValue(DataResource.error(e))
                } else {
                    _userInfo.postValue(DataResource.error())
                }
            }
        }
    }

    @Suppress("unused") fun setUserInfoHandled() {
        _userInfo.value = DataResource.handled(_userInfo.value?.data)
    }

    internal val _mgwAccessToken = MutableLiveData<Resource>(Resource.idle())
    val mgwAccessToken: LiveData<Resource> = _mgwAccessToken

    /**
     * Clears user info and both Okta tokens, so a later loadAccessToken fails until loadUserInfo
     * runs again.
     */
    @Suppress("unused") fun reset() {
        _userInfo.value = DataResource.idle()
        oktaAccessToken = null
        oktaRefreshToken = null
    }

    fun loadAccessToken(customerId: String, reason: String? = null) {
        // Example: with customerIdForRefresh "K1", a call with "K2" posts an error and returns
        // without any request.
        customerIdForRefresh?.let {
            if(customerId != it) {
                _mgwAccessToken.postValue(Resource.error())
                return
            }
        }

        // A request is made only when an Okta token is saved; otherwise the elvis block sets an
        // error at once.
        oktaAccessToken?.let {
            _mgwAccessToken.value = Resource.loading()
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = api.getAccessToken("Bearer $it", customerId, reason)

                    // Storing and the success state run on the main thread. The stored refresh
                    // token is the Okta one, or empty if there is none. A customer id starting
                    // with K or k, such as "k42", is stored as CLIENT, and any other as PROSPECT.
                    withContext(Dispatchers.Main) {
                        storeAccount(
                            customerId,
                            "",
                            AccessTokenResponse(
                                response.tokenType,
                                response.expiresIn,
                                response.accessToken,
                                oktaRefreshToken ?: ""
                            ),
                            if (customerId.startsWith('K', true)) UserType.CLIENT else UserType.PROSPECT,
                            AuthenticatorType.OKTA
                        )
                        _mgwAccessToken.value = Resource.success()
                    }
                } catch (e: Exception) {
                    if (e is HttpException) {
                        _mgwAccessToken.postValue(Resource.error(e))
                    } else {
                            _mgwAccessToken.postValue(Resource.error())
                    }
                }
            }
        } ?: {
            _mgwAccessToken.value = Resource.error()
        }()
    }

    fun storeAccount(
        name: String,
        password: String,
        authResponse: AccessTokenResponse,
        userType: UserType,
        authenticatorType: AuthenticatorType
    ) {
        // Builds the Account with a fixed type string and stores it with its tokens, user type and
        // authenticator type, then reports success.
        Account(name, "nl.galsato.engieapp.account").let {
            AccountModule.storeAccount(
                it,
                password,
                authResponse,
                userType,
                authenticatorType
            )

            reportSuccess(it)
        }
    }

    fun reportSuccess(account: Account) {
        AccountModule.markPasswordChanged(null)

        response?.onResult(bundleOf(
            AccountManager.KEY_ACCOUNT_NAME to account.name,
            AccountManager.KEY_ACCOUNT_TYPE to account.type,
            AccountManager.KEY_BOOLEAN_RESULT to true
        ))
        response = null
    }
}

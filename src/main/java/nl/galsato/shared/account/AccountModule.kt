/*
 * Keeps the app's single Android account in sync with observable state, saves login results into
 * the system AccountManager, and turns failed login responses into typed errors. init must run
 * first on the main thread: it sets the lateinit accountManager, seeds the active account and
 * hooks a process lifecycle observer. That observer registers the account listener on start and
 * removes it on stop, so the LiveData fields follow account additions and removals only while the
 * app is in the foreground. Token, user-data and credential methods read and write the same
 * AccountManager entries that storeAccount writes.
 */
package nl.galsato.shared.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.OnAccountsUpdateListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.salesforce.marketingcloud.MarketingCloudSdk
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.UserType
import nl.galsato.shared.account.models.AccessTokenResponse
import nl.galsato.shared.account.models.AccountLocked
import nl.galsato.shared.account.models.AuthErrorResponse
import nl.galsato.shared.account.models.Forbidden
import nl.galsato.shared.account.models.InternalError
import nl.galsato.shared.account.models.LoginResultError
import nl.galsato.shared.account.models.NoConnection
import nl.galsato.shared.account.models.TimeOut
import nl.galsato.shared.account.models.V3CustomerData
import nl.galsato.shared.account.models.WrongPassword
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.persistance.use_case.GenerateDatabaseName
import nl.galsato.shared.persistance.use_case.SetDatabaseName
import nl.galsato.shared.repositories.AccountPreferences
import okhttp3.ResponseBody

/**
 * Manages the current application [Account]s.
 * Provides means to list, add, remove accounts and listen for changes.
 */
object AccountModule {

    /**
     * Keys under which storeAccount saves user data on the account; requireUserType and
     * requireAuthenticatorType read them back.
     */
    const val KEY_AUTHENTICATOR_TYPE = "authenticator_type"
    const val KEY_USER_TYPE = "user_type"
    const val KEY_CUSTOMER_ID = "customer_id"

    /**
     * Values of the error field in a parsed AuthErrorResponse, matched in getLoginFailureReason.
     */
    private const val ERROR_ACCOUNT_LOCKED = "account_locked"
    private const val ERROR_INVALID_GRANT = "invalid_grant"

    /**
     * Set only by init; touching any method that uses it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountManager: AccountManager

    private val _activeAccount = MutableLiveData<DataResource<Account?>>(DataResource.idle())
    private val _currentAccount = MutableLiveData<Account?>()
    private val _addAccountResult = MutableLiveData<Boolean>()
    private val _passwordChanged = MutableLiveData<Account?>()

    /**
     * Registered with a null handler, so it runs on the main thread and may set LiveData values
     * directly.
     */
    private val onAccountUpdatedListener = OnAccountsUpdateListener { accounts ->

        val galsatoAccount = accounts?.find {
            // Only the first account of the app's type is used; on API levels below 26 the
            // listener receives every visible account, so this filter is what excludes other
            // types.
            it.type == "nl.galsato.engieapp.account"
        }


        if (galsatoAccount != null) {

            // Both fields get the same account; activeAccount wraps it in a success DataResource.
            _activeAccount.value = DataResource.success(galsatoAccount)
            _currentAccount.value = galsatoAccount

            // An account of this type with no stored password is published on passwordChanged; if
            // a password exists, the previous passwordChanged value is left as is.
            val pass = accountManager.getPassword(galsatoAccount)
            if(pass == null){
                _passwordChanged.value = galsatoAccount
            }


        } else {
            // No matching account, for example after logout removes it, so all three fields are
            // cleared.
            _activeAccount.value = DataResource.success(null)
            _currentAccount.value = null
            _passwordChanged.value = null
        }
    }

    private val eventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // The listener is registered with updateImmediately set to true, so it fires at once
            // and refreshes state missed while stopped.
            Lifecycle.Event.ON_START -> {
                // From API 26 the account types can be passed so the listener is only told about
                // this type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    accountManager.addOnAccountsUpdatedListener(
                        onAccountUpdatedListener, null, true, arrayOf("nl.galsato.engieapp.account")
                    )
                } else {
                    accountManager.addOnAccountsUpdatedListener(
                        onAccountUpdatedListener, null, true
                    )
                }
            }
            // Clears the one-shot results and stops listening while the app is in the background.
            Lifecycle.Event.ON_STOP -> {
                _addAccountResult.value = null
                _passwordChanged.value = null
                accountManager.removeOnAccountsUpdatedListener(onAccountUpdatedListener)
            }
            else -> {}
        }
    }

    val activeAccount: LiveData<DataResource<Account?>> = _activeAccount

    /**
     * Listener for changing the current account.
     * Value is set to null after being logged out.
     */
    val currentAccount: LiveData<Account?> = _currentAccount

    /**
     * Listener
     * The value is reset to null when the process lifecycle stops.
     */
    val addAccountResult: LiveData<Boolean> = _addAccountResult

    val passwordChanged: LiveData<Account?> = _passwordChanged

    /**
     * Shared flag that can be tested and set atomically from any thread.
     */
    val busyRefreshingToken = AtomicBoolean(false)

    /**
     * Used by getAddAccountIntent to wait for the AccountManager result off the calling thread.
     */
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Must be called on the main thread: it sets LiveData values directly and adds a lifecycle
     * observer.
     */
    fun init(context: Context) {

        accountManager = AccountManager.get(context)

        // When several accounts exist, index 0 becomes active, the same choice the listener and
        // getActiveAccountSync make.
        val currentAccounts = accountManager.getAccountsByType("nl.galsato.engieapp.account")

        if (currentAccounts.isNotEmpty()) {
            val account = currentAccounts[0]

            _activeAccount.value = DataResource.success(account)
            _currentAccount.value = account

        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(eventObserver)

    }

    /**
     * Asks [AccountManager] for an intent to add a new account of the GALSATO account type.
     */
    suspend fun getAddAccountIntent(): Intent {


        // With a null activity AccountManager does not start the authenticator UI; the result
        // bundle carries its Intent under KEY_INTENT instead.
        val addAccount = accountManager.addAccount(
            "nl.galsato.engieapp.account", "Bearer", null, Bundle.EMPTY, null, null, null
        )

        // Reading result blocks until the authenticator answers, so it runs on the Default
        // dispatcher; a bundle without an intent throws a NullPointerException.
        return withContext(defaultDispatcher) { addAccount.result.getParcelable(AccountManager.KEY_INTENT)!! }

    }

    /**
     * Stores [account] with its [authResponse] onto [accountManager]
     */
    fun storeAccount(
        account: Account,
        password: String,
        authResponse: AccessTokenResponse,
        userType: UserType,
        authenticatorType: AuthenticatorType
    ) {

        // Add account
        val userData = bundleOf(
            "refresh_token" to authResponse.refreshToken,
            KEY_USER_TYPE to userType.name,
            KEY_AUTHENTICATOR_TYPE to authenticatorType.name
        )
        // Returns false when the account already exists, and that selects the update branch below.
        val didAddAccountExplicitly = accountManager.addAccountExplicitly(
            account,
            password,
            userData
        )

        // Add auth token associated with the account
        accountManager.setAuthToken(
            account, authResponse.tokenType, authResponse.accessToken
        )

        // Logs is_client as the string "true" or "false".
        logEvent(
            "login",
            bundleOf(
                "is_client" to (userType == UserType.CLIENT).toString()
            )
        )

        // The lowercased account name, Base64 encoded with flag 0, becomes the Crashlytics user
        // id.
        FirebaseCrashlytics.getInstance().setUserId(
            Base64.encodeToString(account.name.lowercase().encodeToByteArray(), 0)
        )

        // Only a brand new account gets a database name and push enabled; a returning account
        // keeps its existing settings.
        if (didAddAccountExplicitly) {

            /**
             * No account existed, creating a brand new one
             */

            // Set datastore name
            val preferences = AccountPreferences.accountDataStore(account)
            // Database name is generated from the account and written to that account's datastore.
            val generateDatabaseName = GenerateDatabaseName()
            val galsatoAccount = account.asGALSATOAccount()
            val databaseName = generateDatabaseName(galsatoAccount)
            val setDatabaseName = SetDatabaseName(preferences)
            // runBlocking blocks the calling thread until the name is saved.
            runBlocking { setDatabaseName(databaseName) }

            // Enable push and marketCloud backend notifications with the app
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.pushMessageManager.enablePush()
                // Swaps the off tag for the on tag in one edit, then commits it.
                sdk.registrationManager.edit().removeTag("overall:off")
                    .addTag("overall:on").commit()
                AnalyticsHelper.logNotificationToggle(
                    "overall", true, AnalyticsHelper.Source.SYSTEM
                )
            }

        } else {

            /**
             * [Account] already exists. Update user credentials.
             */

            accountManager.run {
                // addAccountExplicitly stores nothing for an existing account, so each user-data
                // value and the password are written one by one.
                setUserData(
                    account, "refresh_token", authResponse.refreshToken
                )
                setUserData(
                    account, KEY_USER_TYPE, userType.name
                )
                setUserData(
                    account, KEY_AUTHENTICATOR_TYPE, authenticatorType.name
                )
                setPassword(
                    account,
                    password
                )
            }

        }

    }

    /**
     * Invalidates [token] for the [account]'s type in the [accountManager].
     * Call this method to get an updated new token.
     */
    fun invalidateBearerToken(
        account: Account,
        token: String
    ) {
        // Removes the token from the cache for the account's type; the next refreshBearerToken
        // call asks the authenticator again.
        accountManager.invalidateAuthToken(
            account.type,
            token
        )
    }

    /**
     * Reads only the cached token and never contacts the authenticator; returns null when none is
     * cached.
     */
    fun getBearerToken(account: Account): String? {
        return accountManager.peekAuthToken(
            account,
            "Bearer"
        )
    }

    /**
     * WARNING! Do not call on main thread.
     *
     *
     * Gets the [account]'s bearer token from the [accountManager].
     * The retrieved auth token is kept in the [accountManager]'s cache. Call to [invalidateBearerToken]
     * before asking for a new token if you want to make sure the one returned is completely refreshed.
     */
    fun refreshBearerToken(account: Account): String? {

        // notifyAuthFailure is false, so no notification is shown; this returns null when no token
        // can be fetched without the user.
        return accountManager.blockingGetAuthToken(
            account,
            "Bearer",
            false
        )

    }

    /**
     * Uses postValue, so it can be called from any thread; an account equal to the current value
     * is not posted again.
     */
    fun markPasswordChanged(account: Account?){

        if(account != _passwordChanged.value){
            _passwordChanged.postValue(account)
        }

    }


    /**
     * Results go to callback on the main thread because the handler is null; with no activity the
     * result bundle holds an intent for the credentials screen.
     */
    fun updatePasswordSync(account: Account, callback: AccountManagerCallback<Bundle>){

        accountManager.updateCredentials(
            account,
            "Bearer",
            Bundle.EMPTY,
            null,
            callback,
            null
        )

    }

    /**
     * Prefers the account held in activeAccount, then falls back to the first stored one; with no
     * accounts at all the index throws ArrayIndexOutOfBoundsException.
     */
    fun requireActiveAccount(): Account {
        return activeAccount.value?.data
            ?: accountManager.getAccountsByType("nl.galsato.engieapp.account")[0]
    }

    fun getFirstAccount(): Account? = accountManager.getAccountsByType(
        "nl.galsato.engieapp.account"
    ).firstOrNull()

    /**
     * JvmName gives Java callers firstAccount() instead of getFirstAccount(), which would clash
     * with the function above.
     */
    val firstAccount: Account?
        @JvmName("firstAccount") get() = getFirstAccount()

    /**
     * The activeAccount property already produces a JVM getter named getActiveAccount, so this
     * function needs another JVM name.
     */
    @JvmName("activeAccountLiveData")
    fun getActiveAccount() = activeAccount

    /**
     * Queries AccountManager directly, so it ignores the cached LiveData and may be called before
     * the listener has fired.
     */
    fun getActiveAccountSync(): Account? {

        val accounts = accountManager.getAccountsByType(
            "nl.galsato.engieapp.account"
        )

        return if (accounts.isEmpty()) null else accounts[0]

    }

    /**
     * Gets the user type.
     *
     * Falls back to the v3 customer data when no user type is stored, and stores the result.
     */
    fun requireUserType(account: Account): UserType {

        // A stored value that is not the name of a UserType constant makes valueOf throw
        // IllegalArgumentException.
        val userDataFromAccount = accountManager.getUserData(account, AccountModule.KEY_USER_TYPE)

        return if (!userDataFromAccount.isNullOrBlank()) {
            UserType.valueOf(userDataFromAccount)
        }else{
            // The derived type is written back, so the v3 data is parsed at most once per account.
            val userDataFromV3 = determineUserTypeFromV3(account)
            accountManager.setUserData(account, AccountModule.KEY_USER_TYPE, userDataFromV3.name)
            userDataFromV3
        }


    }

    /**
     * Accounts with no authenticator type stored are treated as MGW.
     */
    fun requireAuthenticatorType(account: Account): AuthenticatorType {
        return AuthenticatorType.valueOf(
            accountManager.getUserData(account, AccountModule.KEY_AUTHENTICATOR_TYPE)
                ?: "MGW"
        )
    }

    private fun determineUserTypeFromV3(account: Account): UserType {
        /**
         * Determine the user type by checking the v3 data
         */
        val customerDataJson = accountManager.getUserData(account, "nl.galsato.engieapp.data.customer")
        // A missing customer data entry leaves customerData null, which results in PROSPECT.
        val customerData: V3CustomerData? = customerDataJson?.let {
            MGW.getDefaultGson().fromJson(it, object: TypeToken<V3CustomerData>() {}.type)
        }
        // A customer id starting with 'K' means CLIENT; for example "K123" gives CLIENT, while
        // "P123" or a null id gives PROSPECT.
        return if (customerData?.customerId?.startsWith('K') == true) UserType.CLIENT else UserType.PROSPECT
    }

    /**
     * Performs a logout on the account.
     * Clears all data on the account.
     * @param account The desired account.
     */
    fun logout(account: Account, activity: Activity, mustFinishActivity: Boolean = false) {
        // The callback runs when removal finishes, whether or not it succeeds, and finishes the
        // activity only if asked; removal then makes the listener clear the current account.
        accountManager.removeAccount(account, activity,
            { if (mustFinishActivity) activity.finish() }, null
        )
    }

    fun getLoginFailureReason(statusCode: Int?, errorBody: ResponseBody?): LoginResultError {

        // A null error body is reported as NoConnection before the status code is checked.
        if (errorBody == null) {
            return NoConnection
        }

        return when (statusCode) {
            504 -> TimeOut
            403 -> Forbidden
            // The fixed codes map without reading the body; 500 and 503 keep their code, for
            // example 503 gives InternalError(503).
            503, 500 -> InternalError(statusCode)
            else -> {
                // string() consumes the body, so it can only be read once.
                val body = errorBody.string()
                val errorResponse = try {
                    MGW.getDefaultGson()
                        .fromJson<AuthErrorResponse>(
                            body,
                            object : TypeToken<AuthErrorResponse>() {}.type
                        )
                } catch (e: Exception) {
                    // A body that is not valid JSON is handled like an unknown error.
                    null
                }

                when (errorResponse?.error) {
                    // A 400 whose body is {"error":"invalid_grant"} gives WrongPassword; an
                    // unknown error with a null status code gives InternalError(1).
                    ERROR_INVALID_GRANT -> WrongPassword
                    ERROR_ACCOUNT_LOCKED -> AccountLocked
                    else -> InternalError(statusCode ?: 1)
                }
            }
        }

    }

}

/*
 * Supplies access tokens for this app's accounts to Android's AccountManager, which calls the
 * overrides below. getAuthToken blocks on resolveAccessToken, which tries the cached token, then a
 * refresh token, then a login with the stored password, and persists any new tokens through
 * updateAccountCredentials. When none of these yields a token, the caller gets a login intent and
 * a bad-authentication error. Every path reads the account's "user_type" entry, which
 * setUserTypeFromOldApp derives and stores when it is missing. AccountModule.busyRefreshingToken
 * is set to true while resolution runs and back to false afterwards.
 */
package nl.galsato.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import kotlinx.coroutines.runBlocking

import nl.galsato.account.use_case.Logout
import nl.galsato.account.use_case.RefreshTokens
import nl.galsato.login_domain.use_case.account.CheckCredentials
import nl.galsato.login_domain.use_case.account.ClearTokens
import nl.galsato.login_domain.use_case.account.GetAccountPassword
import nl.galsato.login_domain.use_case.account.GetAccountRefreshToken
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials
import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.login_presentation.landing.LoginComposeActivity
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount

import retrofit2.HttpException

internal class AccountAuthenticator(
    private val context: Context,
    private val getAccountPassword: GetAccountPassword,
    private val checkClientCredentials: CheckCredentials,
    private val checkProspectCredentials: CheckCredentials,
    private val getAccountRefreshToken: GetAccountRefreshToken,
    private val updateAccountCredentials: UpdateAccountCredentials,
    private val customerRefreshTokens: RefreshTokens,
    private val prospectRefreshTokens: RefreshTokens,
    private val clearTokens: ClearTokens,
    private val logout: Logout,
) : AbstractAccountAuthenticator(context) {
    /**
     * Lazy, so the AccountManager is fetched on first use rather than at construction.
     */
    private val accountManager: AccountManager by lazy {
        AccountManager.get(context)
    }

    override fun getAuthTokenLabel(authTokenType: String?) = "GALSATO account"

    /**
     * Always answers with an unsupported-operation error, whatever the account or options.
     */
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle?
    ) = bundleOf(
        AccountManager.KEY_ERROR_CODE to AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION,
        AccountManager.KEY_ERROR_MESSAGE to "Not yet supported"
    )

    /**
     * Returns an intent rather than a result, so AccountManager launches the password update
     * screen for this account.
     */
    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ) = bundleOf(AccountManager.KEY_INTENT to getLoginIntent(response, account))

    /**
     * Picks the refresh use case by user type. On success it stores the new tokens and returns the
     * access token. On any failure it returns null.
     */
    private suspend fun refreshToken(
        account: Account,
        refreshToken: String,
        userType: UserType
    ): String? {
        val refreshedTokens = when (userType) {
            UserType.CLIENT -> customerRefreshTokens(refreshToken)
            UserType.PROSPECT -> prospectRefreshTokens(refreshToken)
        }
        val accessToken = refreshedTokens.getOrNull()?.let { tokens ->
            updateAccountCredentials(
                account = account.asGALSATOAccount(),
                tokens = tokens
            )
            tokens.accessToken
        }
        (refreshedTokens.exceptionOrNull() as? HttpException)?.takeIf { it.code() == 401 }?.let {
            clearTokens(account.asGALSATOAccount())
        }
        return accessToken
    }

    private suspend fun resolveAccessToken(account: Account, authTokenType: String): String? {
        var accessToken: String? = accountManager.peekAuthToken(account, authTokenType)
        // A missing or empty entry is derived and stored first. UserType.valueOf throws for any
        // stored text that is not a UserType name.
        val accountUserType =
        UserType.valueOf(accountManager.getUserData(account, "user_type").orEmpty().ifEmpty { setUserTypeFromOldApp(accountManager, account).name })

        // If the access token isn't still available, try a refresh
        if (accessToken.isNullOrEmpty()) {
            // Runs only when no token is cached for this authTokenType. An empty cached string
            // counts as missing.
            getAccountRefreshToken(account.asGALSATOAccount())?.let { refreshToken ->
                accessToken = refreshToken(
                    account = account,
                    refreshToken = refreshToken,
                    userType = accountUserType
                )
            }
        }
        // If the refresh token is expired, try a regular login
        if (accessToken.isNullOrEmpty()) {
            // Without a stored password there is nothing left to try, so null is returned and
            // getAuthToken falls back to the login intent.
            val password = getAccountPassword(account = account.asGALSATOAccount())
                ?: return accessToken
            val result = when (accountUserType) {
                UserType.CLIENT ->
                    checkClientCredentials(account.name, password)
                UserType.PROSPECT ->
                    checkProspectCredentials(account.name, password)
            }
            // Only CredentialsCorrect produces a token. Every other result leaves accessToken
            // null, which makes getAuthToken return the login intent.
            when (result) {
                LoginResult.AccountLocked,
                LoginResult.ConnectionError,
                LoginResult.NoContracts,
                LoginResult.RecaptchaFailed,
                is LoginResult.ServerError,
                is LoginResult.CredentialsUpdated,
                is LoginResult.AccountCreated,
                is LoginResult.AppNotSupported,
                LoginResult.ServerTimeout -> Unit
                is LoginResult.PasswordNeedsUpdate, LoginResult.WrongPassword -> invalidatePassword(
                    account
                )
                is LoginResult.CredentialsCorrect -> {
                    // Storing the tokens first lets the next call find them without logging in
                    // again.
                    updateAccountCredentials(
                        account = account.asGALSATOAccount(),
                        tokens = result.tokens
                    )
                    accessToken = result.tokens.accessToken
                }
            }
        }
        return accessToken
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ) = runBlocking {
        // The flag is cleared once resolution returns, whether or not a token was found.
        AccountModule.busyRefreshingToken.set(true)
        val accessToken =
            resolveAccessToken(
                account = account,
                authTokenType = authTokenType
            )

        AccountModule.busyRefreshingToken.set(false)

        // A null or empty token counts as failure. For example, an empty string from the cache,
        // refresh and login alike still ends in the login intent.
        if (!accessToken.isNullOrEmpty()) {
            bundleOf(
                AccountManager.KEY_AUTHTOKEN to accessToken,
                AccountManager.KEY_ACCOUNT_NAME to account.name,
                AccountManager.KEY_ACCOUNT_TYPE to account.type
            )
        } else {
            // Carries both the login intent and an error code, so the caller can either launch the
            // login screen or report the failure.
            Bundle().apply {
                putParcelable(
                    AccountManager.KEY_INTENT,
                    getLoginIntent(response, account)
                )

                putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION)
                putString(AccountManager.KEY_ERROR_MESSAGE, "Bearer token could not be refreshed")
            }
        }
    }

    /**
     * Removes the password from AccountManager, so no later password login can use it.
     */
    private fun invalidatePassword(account: Account) {
        accountManager.clearPassword(account)
        AccountModule.markPasswordChanged(account)
    }

    /**
     * Returning null means no properties editor is offered.
     */
    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String) = null

    /**
     * No account exists yet, so the plain login flow is opened.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle
    ) = bundleOf(AccountManager.KEY_INTENT to getLoginIntent(response))

    /**
     * Without an account this opens the plain login flow. With one it opens the password update
     * for that account's stored user type, derived and stored first for an old-app account.
     */
    private fun getLoginIntent(response: AccountAuthenticatorResponse, account: Account? = null) =
        if (account == null)
            /**
             * Uses the same user-type lookup as resolveAccessToken, so calling either one stores
             * the derived type.
             */
            LoginComposeActivity.getLoginIntent(
                context,
                response
            )
        else LoginComposeActivity.getUpdatePasswordIntent(
            context = context,
            accountAuthenticatorResponse = response,
            account = account,
            userType = accountManager.getUserData(
                account,
                "user_type"
            ).orEmpty().ifEmpty { setUserTypeFromOldApp(accountManager, account).name }.let(UserType::valueOf)
        )

    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<out String>
    ) = null

    /**
     * Logs the account out, blocking the calling thread, and then always allows removal.
     */
    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse, account: Account) =
        bundleOf().apply {
            runBlocking {
                logout(account.asGALSATOAccount())
            }

            putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        }

    // Accounts created by the old app carry no user type; derive it and store it
    private fun setUserTypeFromOldApp(manager: AccountManager, account: Account): UserType =
        (UserType.PROSPECT.takeIf {
            // Only the exact string "true" selects PROSPECT. An absent or other value gives
            // CLIENT.
            manager.getUserData(account, "nl.galsato.engieapp.data.wso2.AUTHENTICATED") == "true"
        } ?: UserType.CLIENT)
            .also {
                // Writing the derived type back means later reads take the stored value instead of
                // deriving it again.
                manager.setUserData(account, "user_type", it.name)
            }
}

/*
 * Bound Android service that hands the system an account authenticator built from injected use
 * cases. Hilt fills the lateinit fields during super.onCreate(). onCreate then passes them all to
 * AccountAuthenticator, and onBind returns that authenticator's binder. The fields must not be
 * read before super.onCreate() has run, or a lateinit access will throw.
 */
package nl.galsato.account

import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.galsato.account.use_case.Logout
import nl.galsato.account.use_case.RefreshTokens
import nl.galsato.login_domain.di.Customer
import nl.galsato.login_domain.di.Prospect
import nl.galsato.login_domain.use_case.account.CheckCredentials
import nl.galsato.login_domain.use_case.account.ClearTokens
import nl.galsato.login_domain.use_case.account.GetAccountPassword
import nl.galsato.login_domain.use_case.account.GetAccountRefreshToken
import nl.galsato.login_domain.use_case.account.UpdateAccountCredentials

@AndroidEntryPoint
class AccountService : Hilt_AccountService() {

    @Inject lateinit var getAccountPassword: GetAccountPassword
    /**
     * The Customer and Prospect qualifiers pick two separate CheckCredentials bindings, so the
     * authenticator can check customer and prospect logins through different paths.
     */
    @Inject @Customer lateinit var checkClientCredentials: CheckCredentials
    @Inject @Prospect lateinit var checkProspectCredentials: CheckCredentials
    @Inject lateinit var getAccountRefreshToken: GetAccountRefreshToken
    @Inject lateinit var updateAccountCredentials: UpdateAccountCredentials
    @Inject lateinit var logout: Logout
    /**
     * These are the same qualifier pair as above, here choosing between the customer and prospect
     * token refresh implementations.
     */
    @Inject @Customer lateinit var customerRefreshTokens: RefreshTokens
    @Inject @Prospect lateinit var prospectRefreshTokens: RefreshTokens
    @Inject lateinit var clearTokens: ClearTokens

    private lateinit var authenticator: AccountAuthenticator

    override fun onCreate() {
        super.onCreate()
        val context = applicationContext
        authenticator = AccountAuthenticator(
            context = context,
            getAccountPassword = getAccountPassword,
            checkClientCredentials = checkClientCredentials,
            checkProspectCredentials = checkProspectCredentials,
            getAccountRefreshToken = getAccountRefreshToken,
            updateAccountCredentials = updateAccountCredentials,
            customerRefreshTokens = customerRefreshTokens,
            prospectRefreshTokens = prospectRefreshTokens,
            clearTokens = clearTokens,
            logout = logout
        )
    }

    /**
     * Every bind request gets the same authenticator binder, and the intent is not inspected.
     */
    override fun onBind(intent: Intent?): IBinder {
        return authenticator.iBinder
    }
}

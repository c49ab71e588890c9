/*
 * Checks the OkHttp authenticator for one account backed by Robolectric's AccountManager.
 * unauthorized builds a 401 response whose request carries the token that was used. authenticate
 * compares that token with the one stored for the account: if they differ, it returns the same
 * request with the stored token; if they are the same, it invalidates the stored token and returns
 * null. setUp registers the account, sets it on AccountModule and clears the refresh flag before
 * each test.
 */
package nl.galsato.shared.network

import android.accounts.Account
import android.accounts.AccountManager
import nl.galsato.shared.account.AccountModule
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountAuthenticatorTest {

    private val account = Account("customer@example.org", "nl.galsato.engieapp.account")
    private lateinit var accountManager: AccountManager

    @Before
    fun setUp() {
        accountManager = AccountManager.get(RuntimeEnvironment.getApplication())
        accountManager.addAccountExplicitly(account, "secret", null)
        AccountModule.accountManager = accountManager
        // The flag lives on a shared object that outlives each test instance, so it is reset here
        // to keep an earlier test's state from reaching the next one.
        AccountModule.busyRefreshingToken.set(false)
    }

    /**
     * The token placed in the authorization header is the one authenticate treats as rejected.
     */
    private fun unauthorized(token: String): Response {
        val request = Request.Builder()
            .url("http://127.0.0.1/api/v1/user")
            .header("authorization", "Bearer $token")
            .build()
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .build()
    }

    @Test
    fun refreshedTokenRetriesTheRequestWithIt() {
        accountManager.setAuthToken(account, "Bearer", "fresh-token")

        // The rejected token differs from the stored one, so the retry carries the stored token
        // and keeps the original URL.
        val retry = AccountAuthenticator(account).authenticate(null, unauthorized("stale-token"))

        assertEquals("Bearer fresh-token", retry?.header("authorization"))
        assertEquals("http://127.0.0.1/api/v1/user", retry?.url.toString())
    }

    @Test
    fun rejectedTokenIsDroppedAndNoRetryWithoutANewOne() {
        // The request was already retried with the stored token: that token is invalidated, no
        // new one comes, and the authenticator gives up.
        accountManager.setAuthToken(account, "Bearer", "fresh-token")

        val retry = AccountAuthenticator(account).authenticate(null, unauthorized("fresh-token"))

        assertNull(retry)
        assertNull(accountManager.peekAuthToken(account, "Bearer"))
    }
}
